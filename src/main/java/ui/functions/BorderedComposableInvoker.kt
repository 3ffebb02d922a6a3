/*
 * Keeps the arguments of one styled-text composable call and replays them when invoked with a
 * ComposableSlot and a Number. It forwards the rich text, the attributes map and all other
 * captured values to TextComposables.styledText.
 */
package ui.functions

import lambdas.BinaryLambda
import lambdas.Extractor
import runtime.ChangedFlags
import runtime.ComposableSlot
import text.basic.TextComposables
import text.layout.RichText
import text.layout.TextAppearance
import ui.core.ElementModifier

class BorderedComposableInvoker(
    private val text: RichText,
    private val style: ElementModifier,
    private val layoutStyle: TextAppearance,
    private val content: Extractor,
    private val minLines: Int,
    private val enabled: Boolean,
    private val maxLines: Int,
    private val startFlags: Int,
    private val attributes: Map<*, *>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : BinaryLambda {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val slot = o1 as ComposableSlot
        (o2 as Number).toInt()
        // The low bit of changedFlags is forced on before ChangedFlags.update. The other captured
        // values pass through unchanged, in their declared order.
        TextComposables.styledText(text, style, layoutStyle, content, this.minLines, this.enabled, this.maxLines, this.startFlags, this.attributes, slot, ChangedFlags.update(changedFlags or 1), this.defaultFlags)
        return Unit
    }
}
