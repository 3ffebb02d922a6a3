/*
 * Keeps the arguments of one plain-text composable call and replays them when invoked with a
 * ComposableSlot and a Number. The String and the captured settings are forwarded to
 * TextComposables.text.
 */
package ui.functions

import lambdas.BinaryLambda
import lambdas.Extractor
import runtime.ChangedFlags
import runtime.ComposableSlot
import text.basic.TextComposables
import text.layout.TextAppearance
import ui.core.ElementModifier

class ComposableInvoker(
    private val text: String,
    private val style: ElementModifier,
    private val layoutStyle: TextAppearance,
    private val content: Extractor,
    private val minLines: Int,
    private val enabled: Boolean,
    private val maxLines: Int,
    private val startFlags: Int,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : BinaryLambda {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val slot = o1 as ComposableSlot
        (o2 as Number).toInt()
        // Bit 1 is ORed into changedFlags before ChangedFlags.update. If o2 is not a Number, the
        // earlier cast throws.
        TextComposables.text(text, style, layoutStyle, content, this.minLines, this.enabled, this.maxLines, this.startFlags, slot, ChangedFlags.update(changedFlags or 1), this.defaultFlags)
        return Unit
    }
}
