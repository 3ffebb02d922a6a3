/*
 * Repeatedly reads results from the scope with l0.j_2.Main, then forwards a position for code-1
 * results and null for code-2 results.
 */
package app.crop

import N3.m4_2

class ValueCollector (private val onValue : (i6.h_2?) -> Unit) : suspend (l0.z_2) -> Unit {

    override suspend operator fun invoke(scope: l0.z_2) {
        var result = scope.b(l0.j_2.Main) as l0.i_2
        // The loop has no exit condition, so it runs until the coroutine stops or a call throws;
        // other codes are ignored.
        do {
            when {
                m4_2.a(result.b, 1) -> {
                    val registration = (n7.q_2.D(result.a) as l0.p_2).c
                    val position = M2.f_2.a(a0.c_2.d(registration), a0.c_2.e(registration))
                    onValue(i6.h_2(position))
                }
                m4_2.a(result.b, 2) ->  onValue( null)
                else -> {}
            }
            result = scope.b(l0.j_2.Main) as l0.i_2
        } while (true)
    }
}
