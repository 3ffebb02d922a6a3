// Stand-in for Compose's coordinator that places a node's children under a shrunk name (app.ui.lambdas.S_2):
// X().e() places them (counted).
package app.ui.lambdas

class S_2 {
    private val placer = Placer()

    fun X(): Placer = placer

    class Placer {
        @JvmField
        var placements = 0

        fun e() {
            placements++
        }
    }
}
