// Stand-in for the crop component's model under a shrunk name (e6.c_2): its items (a) and its count (c), which
// app/crop/CropController compares with the previous model's.
package e6

class c_2(@JvmField val a: List<Any?>, @JvmField val c: Int)
