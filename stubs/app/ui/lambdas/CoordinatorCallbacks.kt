// Stand-in for NodeCoordinator's companion callbacks under another name (app.ui.lambdas.CoordinatorCallbacks):
// a state read while drawing changed, so the coordinator's layer is to be drawn again.
package app.ui.lambdas

object CoordinatorCallbacks {
    val onLayerCommit: (LayoutCoordinator) -> Unit = { it.layerInvalidated = true }
}
