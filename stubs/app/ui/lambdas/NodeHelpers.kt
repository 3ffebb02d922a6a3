// Stand-in for Compose's node-chain helpers under another name (app.ui.lambdas.NodeHelpers): the next node
// down the chain, from the given one on, that is of a kind (bit).
package app.ui.lambdas

import modifier.ModifierNode

object NodeHelpers {
    @JvmStatic
    fun nextOfKind(node: ModifierNode, kind: Int): ModifierNode? {
        var next = node.child
        while (next != null && next.kindSet and kind == 0) {
            next = next.child
        }
        return next
    }

    @JvmStatic
    fun requireOwner(node: LayoutNodeRef): NodeOwner =
        checkNotNull(node.owner) { "LayoutNode should be attached to an owner" }
}
