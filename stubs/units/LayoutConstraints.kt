// Stand-in for Compose's Constraints value class helpers under another name (units.LayoutConstraints): packed
// constraints compared and printed by Compose's own Constraints.
package units

import androidx.compose.ui.unit.Constraints

object LayoutConstraints {
    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun format(value: Long): String = Constraints(value).toString()
}
