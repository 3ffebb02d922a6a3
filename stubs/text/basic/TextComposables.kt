// Stand-in for Compose's BasicText composables under another name (text.basic.TextComposables): called with
// an explicit Composer as the restart lambdas do, they emit the real BasicText.
package text.basic

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import lambdas.Extractor
import text.layout.RichText
import text.layout.TextAppearance
import ui.core.ElementModifier

object TextComposables {
    @Suppress("UNCHECKED_CAST")
    private fun emit(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    private fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /**
     * Unlike Compose's generated calls, this stub ignores the defaults mask, so arguments whose
     * default bit is set are used as passed.
     */
    @JvmStatic
    fun text(
        text: String, modifier: ElementModifier, style: TextAppearance, onTextLayout: Extractor,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer, changed) {
        BasicText(text, modifier.modifier, style.style, { onTextLayout(it) }, overflowOf(overflow), softWrap, maxLines, minLines)
    }

    /**
     * As in text, the defaults mask goes unused.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun styledText(
        text: RichText, modifier: ElementModifier, style: TextAppearance, onTextLayout: Extractor,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer, changed) {
        BasicText(text.text, modifier.modifier, style.style, { onTextLayout(it) }, overflowOf(overflow), softWrap, maxLines,
            minLines, inlineContent as Map<String, InlineTextContent>)
    }
}
