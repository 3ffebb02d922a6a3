// Stand-in for Compose's HitTestResult under another name (app.ui.lambdas.HitResult): the nodes hit, each
// with its distance, in the order the hit test reached them; a node's children are tested while it is on top.
package app.ui.lambdas

import modifier.ModifierNode

class HitResult {
    @JvmField
    val nodes = ArrayList<ModifierNode>()

    @JvmField
    val distances = ArrayList<Float>()

    fun hitInTarget(node: ModifierNode, distance: Float, isInLayer: Boolean, childHitTest: () -> Unit) {
        nodes.add(node)
        distances.add(distance)
        childHitTest()
    }
}
