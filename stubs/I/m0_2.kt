// Stand-in for Compose's MutableFloatState under its shrunk name (I.m0_2): e reads and g sets the value, held in
// the real snapshot state (mutableFloatStateOf).
package I

import androidx.compose.runtime.mutableFloatStateOf

class m0_2(value: Float) {
    private val state = mutableFloatStateOf(value)

    fun e(): Float = state.floatValue

    fun g(value: Float) {
        state.floatValue = value
    }
}
