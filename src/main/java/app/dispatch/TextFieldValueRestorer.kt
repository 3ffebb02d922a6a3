/*
 * Restores a TextFieldValue from a saved two-element list when its tag is 1. It reads the text
 * through the shared rich-text saver and the selection through the range saver, then builds a
 * value with no composition. Every other tag only casts its argument and returns Unit.
 */
package app.dispatch

import app.canvas.CanvasLayer
import lambdas.Extractor
import text.layout.NonNullSaver
import text.layout.RichText
import text.layout.Savers
import text.layout.SelectionRange

class TextFieldValueRestorer(private val tag: Int) : Extractor {

    companion object {
        @JvmField
        val listRestorer = TextFieldValueRestorer(2)
        @JvmField
        val barChartRestorer = TextFieldValueRestorer(3)
    }

    override fun invoke(o: Any?): Any? {
        return when (tag) {
            0 -> {
                (o as CanvasLayer).javaClass
                Unit
            }
            1 -> {
                // Index 0 holds the saved text and index 1 the saved selection, so a list with
                // fewer than two items throws.
                val list = o as List<Any>
                // A saved false (for savers other than NonNullSaver) or null restores as null
                val first: Any? = list[0]
                val textSaver = Savers.richTextSaver
                // Because && binds tighter than ||, a saved null always gives null, while a saved
                // false gives null only when the saver is not a NonNullSaver.
                val text: RichText? = if (first == false && (textSaver as Any) !is NonNullSaver || first == null) {
                    null
                } else {
                    textSaver.restore.invoke(first) as RichText
                }
                val second: Any? = list[1]
                val rangeSaver = Savers.rangeSaver
                val range: SelectionRange? = if (second == false && (rangeSaver as Any) !is NonNullSaver || second == null) {
                    null
                } else {
                    rangeSaver.restore.invoke(second) as SelectionRange
                }
                // If either part restored as null, the !! throws NullPointerException. The
                // selection then goes through TextFieldValue's clamping, so a range past the end
                // of the restored text is cut back.
                TextFieldValue(text!!, range!!.packedValue, null)
            }
            2 -> {
                o as List<*>
                Unit
            }
            else -> {
                (o as BarChartRenderer).javaClass
                Unit
            }
        }
    }
}
