/*
 * StreamSession turns pointer Enter and Exit events into HoverInteraction emissions on sender. The
 * buffer field pairs each Enter with one Exit. Cancellation, detach and density or
 * view-configuration changes all end an open hover.
 */
package app.ui.coroutines

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class StreamSession() : Modifier.Node(), PointerInputModifierNode {
    lateinit var sender: MutableInteractionSource
    /**
     * Holds the Enter that is still open, or null when none is.
     */
    var buffer: HoverInteraction.Enter? = null

    override fun onDensityChange() {
        onCancelPointerInput()
    }

    override fun onViewConfigurationChange() {
        onCancelPointerInput()
    }

    override fun onCancelPointerInput() {
        clearBuffer()
    }

    override fun onDetach() {
        clearBuffer()
    }

    suspend fun acquire() {
        if (buffer == null) {
            val started = HoverInteraction.Enter()
            // The Enter is emitted before it is stored, so the later Exit always refers to an
            // interaction that was sent. A second Enter while one is open is ignored.
            sender.emit(started)
            buffer = started
        }
    }

    suspend fun release() {
        val current = buffer
        if (current != null) {
            sender.emit(HoverInteraction.Exit(current))
            buffer = null
        }
    }

    /**
     * Uses non-suspending tryEmit because the callbacks above cannot suspend. The buffer is
     * cleared even if that emission is not accepted.
     */
    fun clearBuffer() {
        val current = buffer
        if (current != null) {
            sender.tryEmit(HoverInteraction.Exit(current))
            buffer = null
        }
    }

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) {
        // Events on the other passes are ignored.
        if (pass == PointerEventPass.Main) {
            val type = pointerEvent.type
            if (type == PointerEventType.Enter) {
                // emit suspends, so each event is handled in a coroutine on the node's scope.
                coroutineScope.launch {
                    acquire()
                }
            } else if (type == PointerEventType.Exit) {
                coroutineScope.launch {
                    release()
                }
            }
        }
    }

    override fun interceptOutOfBoundsChildEvents(): Boolean {
        return false
    }

    override fun sharePointerInputWithSiblings(): Boolean {
        return false
    }
}
