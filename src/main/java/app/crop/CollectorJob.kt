/*
 * Wraps the callback in a ValueCollector and passes it to the scope's p0.
 */
package app.crop

class CollectorJob (private val onResult: (i6.h_2?) -> Unit) : suspend (l0.u_2) -> Unit {

    override suspend operator fun invoke(scope: l0.u_2) {
        val result = ValueCollector( onResult)
        (scope as l0.B_2).p0( result)
    }
}
