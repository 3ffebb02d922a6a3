// Stand-in for Compose's PositionCalculator under another name (pointer.PositionMapper).
package pointer;

public interface PositionMapper {
}
