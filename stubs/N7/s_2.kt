// Stand-in for kotlinx.coroutines' ScopeCoroutine under its shrunk name (N7.s_2), as
// app/encoding2/ConcurrencyUtilsKt completes it: the real CompletableDeferred holds its result; X is
// makeCompletingOnce (a failed result, I7.t_2, completes it with its cause; a second completion fails).
package N7

import kotlinx.coroutines.CompletableDeferred

class s_2(@JvmField val deferred: CompletableDeferred<Any?>) {
    fun X(state: Any?): Any? {
        val completed = if (state is I7.t_2) deferred.completeExceptionally(state.a) else deferred.complete(state)
        check(completed) { "Job $deferred is already complete or completing" }
        return state
    }
}
