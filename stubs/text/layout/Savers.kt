// Stand-ins for Compose's text Savers under other names (text.layout.Savers, ValueSaver, NonNullSaver): how
// rememberSaveable restores an AnnotatedString (saved as its text first) and a TextRange (saved as start
// and end).
package text.layout

import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.TextRanges

open class ValueSaver(@JvmField val restore: (Any?) -> Any?)

class NonNullSaver(restore: (Any?) -> Any?) : ValueSaver(restore)

object Savers {
    @JvmField
    val richTextSaver = ValueSaver { saved ->
        RichText(AnnotatedString((if (saved is List<*>) saved[0] else saved) as String))
    }

    @JvmField
    val rangeSaver = NonNullSaver { saved ->
        val list = saved as List<*>
        SelectionRange(TextRanges.pack(list[0] as Int, list[1] as Int))
    }
}
