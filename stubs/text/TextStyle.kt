// Stand-in for Compose's TextStyle under the name ParcelHelper's text styles use (text.TextStyle): it holds the
// real style; copyWith is Kotlin's `copy$default` call (a set bit in the mask keeps the base's value).
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

class TextStyle(@JvmField val style: androidx.compose.ui.text.TextStyle) {
    companion object {
        /** Bit 0: color, bit 1: font size, bit 2: font weight (the others keep the base's values). */
        @JvmStatic
        fun copyWith(
            mask: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, fontFamily: Any?,
            base: TextStyle, textAlign: Any?, fontWeight: fonts.FontWeight?, shadow: Any?, decoration: Any?
        ): TextStyle {
            val style = base.style
            return TextStyle(
                style.copy(
                    color = if (mask and 1 == 0) Color(color.toULong()) else style.color,
                    fontSize = if (mask and 2 == 0) units.TextUnits.toTextUnit(fontSize) else style.fontSize,
                    fontWeight = if (mask and 4 == 0) fontWeight?.weight else style.fontWeight
                )
            )
        }
    }
}
