/*
 * RecordSelector is a one-argument function whose kind decides how the stored target is applied to
 * the input. Depending on kind, it writes semantics, tests equality against target, or picks the
 * newest EltaVio for the target device. Unlisted kinds, 5 included, prepend target to a String
 * input.
 */
package app.ui.coroutines

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import app.canvas.ChartDataRequest
import app.fridge.ui.EmailSuggestion
import app.state.Resource
import com.obmero.fridgetagreader.data.EltaVio

class RecordSelector(
    val target: String,
    val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(o: Any?): Any? {
        when (kind) {
            0, 1 -> { writeTo(o as SemanticsPropertyReceiver); return Unit }
            2 -> { writeTo(o as SemanticsPropertyReceiver); return Unit }
            // A non-String input throws on the cast rather than returning false.
            3 -> { return o as String == target }
            // Only the pair's first element is compared, and the second is ignored.
            4 -> { o as Pair<*, *>; return o.first == target }
            6 -> {
                // Most recent tag recorded for the selected fridge
                val latest = (o as List<EltaVio>)
                    .filter { it.deviceId == target }
                    .maxByOrNull { it.timestamp }
                // latest is null when the list is empty or no entry has the target deviceId. Among
                // equal timestamps, maxByOrNull keeps the first one.
                return Resource(1, ChartDataRequest(latest))
            }
            // Kinds 7 and 8 both compare the suggestion text to target exactly.
            7, 8 -> { return matches(o as EmailSuggestion) }
            else -> { val plain = o as String; return target + plain }
        }
    }

    fun matches(entry: EmailSuggestion): Boolean {
        when (kind) {
            7 -> return entry.text == target
            else -> return entry.text == target
        }
    }

    /** Sets the target as content description; kinds 0 and 1 also mark the node as an image. */
    fun writeTo(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            0, 1 -> {
                val key = SemanticsProperties.ContentDescription
                val serialized = listOf(target)
                // The receiver must really be a SemanticsConfiguration, or this cast throws
                // ClassCastException.
                val writer = receiver as SemanticsConfiguration
                writer[key] = serialized
                // Kinds 0 and 1 differ from kind 2 only by this role.
                receiver.role = Role.Image
            }
            else -> {
                val key = SemanticsProperties.ContentDescription
                val serialized = listOf(target)
                (receiver as SemanticsConfiguration)[key] = serialized
            }
        }
    }
}
