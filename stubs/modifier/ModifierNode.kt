// Stand-in for Compose's Modifier.Node under another name (modifier.ModifierNode): the kinds of node it is
// (bits) and the next node down the chain.
package modifier

open class ModifierNode(@JvmField val kindSet: Int) {
    @JvmField
    var child: ModifierNode? = null
}
