// Stand-in for Compose's NearestRangeKeyIndexMap under its shrunk name (z.V_2): the item range near the first
// visible item and the list content it indexes.
package z

class V_2(@JvmField val range: IntRange, @JvmField val content: y.j_2)
