// Stand-in for Compose's IntOffset under another name (geometry.PackedOffset): x in the high and y in the
// low 32 bits.
package geometry

class PackedOffset(@JvmField val packedValue: Long)
