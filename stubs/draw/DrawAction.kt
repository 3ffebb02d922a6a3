// Stand-in for Compose's NodeCoordinator draw-block body under another name (draw.DrawAction): draws the
// coordinator's contents on the canvas it was given.
package draw

import app.ui.lambdas.LayoutCoordinator
import graphics.DrawCanvas

class DrawAction(private val target: Any?, private val kind: Int, private val arg: Any?) : () -> Unit {
    override fun invoke() {
        (target as LayoutCoordinator).drawBlock(arg as DrawCanvas)
    }
}
