// Stand-in for Compose's LayoutNode under a shrunk name (androidx.compose.ui.node.a_2): its measure-pass
// delegate (P.p: previous and current place order, measured-by, and U, which marks it not placed) and the
// lookahead delegate of its outer coordinator (O.c.q0(), whose z says it places for alignment lines).
package androidx.compose.ui.node

class a_2 {
    @JvmField
    val P = Layout()

    @JvmField
    val O = Chain()

    class Layout {
        @JvmField
        var p: Pass? = Pass()
    }

    class Pass {
        @JvmField
        var z = Int.MAX_VALUE

        @JvmField
        var A = Int.MAX_VALUE

        @JvmField
        var B = 0

        @JvmField
        var placed = true

        fun U() {
            placed = false
        }
    }

    class Chain {
        @JvmField
        val c = Outer()
    }

    class Outer {
        @JvmField
        var lookahead: Lookahead? = Lookahead()

        fun q0(): Lookahead? = lookahead
    }

    class Lookahead {
        @JvmField
        var z = false
    }
}
