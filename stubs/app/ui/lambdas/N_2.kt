// Stand-in for Compose's layout-node children under a shrunk name (app.ui.lambdas.N_2): a.m() lists them.
package app.ui.lambdas

class N_2 {
    @JvmField
    val a = Children()

    class Children {
        @JvmField
        val nodes = ArrayList<Any?>()

        fun m(): List<Any?> = nodes
    }
}
