/*
 * Follows one pointer through a single gesture and writes its id and position into the shared
 * EdgeEffectHolder on each event. The id is cleared once no pointer is pressed.
 */
package app.ui.coroutines

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal suspend fun AwaitPointerEventScope.collectHistory(owner: EdgeEffectHolder) {
    val down = awaitFirstDown(requireUnconsumed = false)
    owner.pointerId = down.id
    owner.pointerPosition = down.position
    // Follow the tracked pointer (or the first pressed one) until every pointer is released
    do {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val pressed = event.changes.filter { it.pressed }
        // Keeps the tracked pointer while it stays down. If pointer 1 lifts while pointer 2 is
        // still pressed, tracking moves to pointer 2.
        val change = pressed.firstOrNull { it.id == owner.pointerId } ?: pressed.firstOrNull()
        if (change != null) {
            owner.pointerId = change.id
            owner.pointerPosition = change.position
        }
    } while (pressed.isNotEmpty())
    owner.pointerId = null
}
