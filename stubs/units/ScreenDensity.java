// Stand-in for Compose's Density under another name (units.ScreenDensity).
package units;

public interface ScreenDensity {
}
