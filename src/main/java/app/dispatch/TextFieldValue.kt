/*
 * Holds rich text together with a selection packed into a Long and an optional composition range,
 * and bounds both ranges to the text length when the value is built. In each packed range the
 * start sits in the high 32 bits and the end in the low 32 bits. Each part is limited to 0..length
 * and repacked only if it changed, so a range already in bounds keeps its original Long. Equality
 * and hashing use the text, the selection and the composition.
 */
package app.dispatch

import kotlin.jvm.internal.TextRanges
import text.layout.RichText
import text.layout.SelectionRange
import util.Ranges

class TextFieldValue(
    val text: RichText,
    rawSelection: Long,
    rawComposition: SelectionRange?
) {
    // Selection and composition are clamped to the bounds of the text
    val selection: Long = run {
        val plain = text.text
        val length = plain.length
        val start = (rawSelection shr 32).toInt()
        val clampedStart = Ranges.clamp(start, 0, length)
        val end = (rawSelection and 0xFFFFFFFFL).toInt()
        val clampedEnd = Ranges.clamp(end, 0, length)
        // Example: for text of length 5 and a raw selection of start 2, end 9, the end becomes 5
        // and the range is repacked as (2, 5).
        if (clampedStart != start || clampedEnd != end) TextRanges.pack(clampedStart, clampedEnd) else rawSelection
    }
    val composition: SelectionRange? = rawComposition?.run {
        val plain = text.text
        val length = plain.length
        val packed = this.packedValue
        val start = (packed shr 32).toInt()
        val clampedStart = Ranges.clamp(start, 0, length)
        val end = (packed and 0xFFFFFFFFL).toInt()
        val clampedEnd = Ranges.clamp(end, 0, length)
        val bounded = if (clampedStart != start || clampedEnd != end) TextRanges.pack(clampedStart, clampedEnd) else packed
        SelectionRange(bounded)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValue) return false
        val b = other.selection
        // Two values are equal only when the selection, the composition and the text all match.
        return !(selection != b || composition != other.composition || text != other.text)
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // The packed selection is folded into an Int by xoring its high and low halves.
        result = 31 * result + (selection xor (selection ushr 32)).toInt()
        result = 31 * result + (composition?.let { (it.packedValue xor (it.packedValue ushr 32)).toInt() } ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextFieldValue(text='$text', selection=${SelectionRange.describe(selection)}, " +
                "composition=$composition)"
    }
}
