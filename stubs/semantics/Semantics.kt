// Stand-ins for Compose's semantics under other names: the receiver (semantics.SemanticsReceiver, the real
// SemanticsPropertyReceiver), a content description's source (SemanticsSource) and its writer (SemanticsWriters,
// the real contentDescription property).
package semantics

import androidx.compose.ui.semantics.contentDescription

typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsSource(val value: String)

object SemanticsWriters {
    fun write(receiver: SemanticsReceiver, value: String) {
        receiver.contentDescription = value
    }
}
