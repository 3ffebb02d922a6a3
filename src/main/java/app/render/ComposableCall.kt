/*
 * Captures the sixteen arguments of one h5.a_2.d call so that the call can be replayed later as a
 * (Composer, Int) function. invoke passes every captured value back in its declared order and
 * inserts the supplied Composer right after onClick.
 */
package app.render

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ComposableCall(
    val slot: Modifier,
    val stateHolder: app.render.K_2,
    val density: PaddingValues,
    val enabled: Boolean,
    val readOnly: Boolean,
    val colors: FlingBehavior,
    val checked: Boolean,
    val index: Int,
    val shape: Alignment.Horizontal,
    val border: Arrangement.Vertical,
    val elevation: Alignment.Vertical,
    val interaction: Arrangement.Horizontal,
    val onClick: (Any?) -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int,
    val changedFlags3: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The incoming Int is ignored and only the captured flag words are passed on. The first has
     * its lowest bit forced on before I.s_2.n, the second goes through I.s_2.n unchanged, and
     * changedFlags3 goes as is.
     */
    override fun invoke(p1: Composer, p2: Int) {
        h5.a_2.d(
            slot,
            stateHolder,
            density,
            enabled,
            readOnly,
            colors,
            checked,
            index,
            shape,
            border,
            elevation,
            interaction,
            onClick,
            p1,
            I.s_2.n(changedFlags or 1),
            I.s_2.n(changedFlags2),
            changedFlags3,
        )
    }
}
