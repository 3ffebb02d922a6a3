/*
 * Shifts the incoming x and y by offsetX and offsetY and converts each through e7_2 with sizeKey.
 * It then forwards both results, n7.t_2.t and the p3 callback to source's u.O.
 */
package app.render

import N3.e7_2
import kotlin.jvm.internal.Lambda

class OffsetPositionLambda(
    val source: z.A_2,
    val sizeKey: Long,
    val offsetX: Int,
    val offsetY: Int,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val x = (p1 as Number).toInt()
        val y = (p2 as Number).toInt()
        val measurable = p3 as (Any?) -> Unit
        val px1 = e7_2.q(sizeKey, x + offsetX)
        val px2 = e7_2.p(sizeKey, y + offsetY)
        return (source as z.B_2).u.O(px1, px2, n7.t_2.t, measurable)
    }
}
