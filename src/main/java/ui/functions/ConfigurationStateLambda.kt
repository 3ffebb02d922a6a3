/*
 * Writes its argument into a shared StateHolder, with the behaviour chosen by tag. Tag 0 requires
 * a List, tag 1 stores any value, and other tags store a copy of an Android Configuration.
 */
package ui.functions

import android.content.res.Configuration
import lambdas.Extractor
import runtime.StateHolder

class ConfigurationStateLambda(
    private val state: StateHolder,
    private val tag: Int,
) : Extractor {

    override fun invoke(o: Any?): Any? {
        when (tag) {
            0 -> {
                state.value = o as List<*>
            }
            1 -> {
                state.value = o
            }
            else -> {
                val configuration = o as Configuration
                // Copying means later changes to the caller's Configuration object do not reach
                // the stored state.
                val copy = Configuration(configuration)
                state.value = copy
            }
        }
        return Unit
    }
}
