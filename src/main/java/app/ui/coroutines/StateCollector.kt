/*
 * Starts collectHistory afresh for every gesture, so the holder tracks each new touch.
 */
package app.ui.coroutines

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.collectState(owner: EdgeEffectHolder) {
    awaitEachGesture {
        collectHistory(owner)
    }
}
