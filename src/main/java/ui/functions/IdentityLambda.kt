/*
 * Tag 0 converts a Number to Long, so 3.7 becomes 3L. Every other tag casts its argument to
 * PlacementContext and returns Unit.
 */
package ui.functions

import lambdas.Extractor
import layout.PlacementContext

class IdentityLambda(private val tag: Int) : Extractor {

    companion object {
        @JvmField
        val longValueMapper = IdentityLambda(1)
    }

    override fun invoke(o: Any?): Any? {
        when (tag) {
            0 -> return (o as Number).toLong()
            else -> {
                val scope = o as PlacementContext
                return Unit
            }
        }
    }
}
