// Stands for Compose's Offset packing (two floats in one long) under the name DispatchLambda uses.
package app.geometry

object Offsets {
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
