/*
 * Sets a shared StateHolder to a fixed value chosen by tag and returns Unit. Tags 1 and 4 set
 * false, tags 2 and 3 set true, and all other non-zero tags set ScreenMode.None.
 */
package ui.functions

import lambdas.NullaryLambda
import runtime.StateHolder
import ui.state.ScreenMode

class ResetFlagLambda(
    private val state: StateHolder,
    private val tag: Int,
) : NullaryLambda {

    override fun invoke(): Any? {
        if (tag != 0) {
            when (tag) {
                1 -> state.value = false
                2 -> state.value = true
                3 -> state.value = true
                4 -> state.value = false
                5 -> state.value = ScreenMode.None
                else -> state.value = ScreenMode.None
            }
            return Unit
        } else {
            // Tag 0 only reads the state, and the cast throws if the state holds null or a
            // non-List value.
            return state.value as List<*>
        }
    }
}
