// Stand-in for Compose's LayoutNode.LayoutState under its shrunk name (q0.e_2): v is "laying out in lookahead",
// w is idle.
package q0

object e_2 {
    @JvmField
    val v = 3

    @JvmField
    val w = 4
}
