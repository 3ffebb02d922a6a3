// Stand-in for the crop component's layout type under a shrunk name (c6.s_2), which app/crop/CropController only
// keeps.
package c6;

public interface s_2 {
}
