// Stand-in for Compose's TextUnit packing under the name ParcelHelper uses (units.TextUnits.getSp): the unit type
// in the high 32 bits (sp = 1) and the value's float bits in the low ones, as Compose packs a TextUnit.
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object TextUnits {
    private const val SP = 0x1_0000_0000L

    @JvmStatic
    fun getSp(value: Int): Long = SP or (java.lang.Float.floatToRawIntBits(value.toFloat()).toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun toTextUnit(packed: Long): TextUnit =
        if (packed ushr 32 != 1L) TextUnit.Unspecified else java.lang.Float.intBitsToFloat(packed.toInt()).sp
}
