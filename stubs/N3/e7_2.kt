// Stand-in for Compose helpers under a shrunk name (N3.e7_2): a width (q) or height (p) held within packed
// constraints, the focus suspend function (h) whose continuation app/view copies (it ends at once), and i, which
// runs a gesture detector (app/crop's v.G_2, a6.e_2) on the real PointerInputScope that an l0.B_2 holds.
package N3

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

object e7_2 {
    @JvmStatic
    fun q(constraints: Long, width: Int): Int = Constraints(constraints).constrainWidth(width)

    @JvmStatic
    fun p(constraints: Long, height: Int): Int = Constraints(constraints).constrainHeight(height)

    @JvmStatic
    fun h(node: Any?, continuation: Any?): Any = m7.m_2.a

    @JvmStatic
    suspend fun i(scope: l0.u_2, detector: suspend (PointerInputScope) -> Unit) = detector((scope as l0.B_2).pointer)
}
