// Stand-in for Compose's TextRange under another name (text.layout.SelectionRange): start in the high and
// end in the low 32 bits of one Long.
package text.layout

data class SelectionRange(@JvmField val packedValue: Long) {
    override fun toString(): String = describe(packedValue)

    companion object {
        @JvmStatic
        fun describe(packed: Long): String = "TextRange(${(packed shr 32).toInt()}, ${packed.toInt()})"
    }
}
