// Stand-in for the crop component's options type under a shrunk name (c6.b_2); app/crop/CropController reads it as
// the kind-made x4.j_2 (its kind t).
package c6;

public interface b_2 {
}
