// Stand-in for Compose's Size (width and height packed as two floats in a Long) under the name AppContextCallback kind 1 uses.
package geometry

class PackedSize(val packed: Long) {
    companion object {
        /** Size.Unspecified: two NaN floats. */
        const val UNSPECIFIED: Long = 0x7fc000007fc00000L

        @JvmStatic
        fun isEmpty(packed: Long): Boolean =
            Float.fromBits((packed ushr 32).toInt()) <= 0f || Float.fromBits(packed.toInt()) <= 0f
    }
}
