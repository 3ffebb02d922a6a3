// Stand-in for Compose's suspending pointer-input node under its shrunk name (l0.B_2): p0 is its
// awaitPointerEventScope. It reads the real androidx PointerInputScope's events and hands them, as l0.i_2, to
// the block through an l0.z_2, which the block reads on a worker thread.
package l0

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class B_2(val pointer: PointerInputScope) : u_2 {
    suspend fun p0(block: suspend (z_2) -> Unit) = coroutineScope {
        val events = z_2()
        val reader = launch(Dispatchers.Default) { block(events) }
        try {
            pointer.awaitPointerEventScope {
                while (reader.isActive) {
                    val event = awaitPointerEvent(PointerEventPass.Main)
                    val type = when (event.type) {
                        PointerEventType.Press -> 1
                        PointerEventType.Release -> 2
                        else -> 0
                    }
                    events.offer(i_2(event.changes.map { p_2(M3.w_2.b(it.position.x, it.position.y)) }, type))
                }
            }
        } finally {
            events.close()
            reader.cancel()
        }
    }
}
