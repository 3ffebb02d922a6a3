// Stand-in for Compose's NodeCoordinator under another name (app.ui.lambdas.LayoutCoordinator): the hit test
// of the layers below it, and the speculative hit of a node near a touch that the first commit's
// DeferredPlacementAction (kind 1) continues.
package app.ui.lambdas

import modifier.ModifierNode

abstract class LayoutCoordinator {
    abstract fun hitTestChild(policy: HitSource, position: Long, result: HitResult, isTouchEvent: Boolean, isInLayer: Boolean)

    fun speculativeHit(
        node: ModifierNode?, policy: HitSource, position: Long, result: HitResult, isTouchEvent: Boolean,
        isInLayer: Boolean, distance: Float,
    ) {
        if (node == null) {
            hitTestChild(policy, position, result, isTouchEvent, isInLayer)
        } else {
            result.hitInTarget(node, distance, isInLayer,
                DeferredPlacementAction(this, node, policy, position, result, isTouchEvent, isInLayer, distance, 1))
        }
    }

    /** Its layout node, whether its last draw was skipped (node not placed) and whether its layer is stale. */
    var layoutNode: LayoutNodeRef = LayoutNodeRef(null)
    var drawingSkipped = false
    var layerInvalidated = false

    /** What it draws on a canvas. */
    var drawBlock: (graphics.DrawCanvas) -> Unit = {}
}
