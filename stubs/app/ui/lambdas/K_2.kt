// Stand-in for Compose's lookahead pass delegate under a shrunk name (app.ui.lambdas.K_2): its children (O: the
// next place order j and the child nodes a.u()), its layout state (j sets it) and its inner coordinator's
// lookahead delegate (k().Z).
package app.ui.lambdas

import androidx.compose.ui.node.a_2

class K_2 {
    @JvmField
    val O = Children()

    @JvmField
    var layoutState = 0

    @JvmField
    val inner = Inner()

    fun j(state: Int) {
        layoutState = state
    }

    fun k(): Inner = inner

    class Children {
        @JvmField
        var j = 0

        @JvmField
        val a = Nodes()
    }

    class Nodes {
        @JvmField
        val list = ArrayList<a_2>()

        fun u(): Vector = Vector(list.size, list.toTypedArray<Any?>())
    }

    class Vector(@JvmField val v: Int, @JvmField val t: Array<Any?>)

    class Inner {
        @JvmField
        var Z: a_2.Lookahead? = null
    }
}
