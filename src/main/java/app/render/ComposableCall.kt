package app.render

import kotlin.jvm.internal.Lambda
import v.U_2

class ComposableCall(
    val slot: V.o_2,
    val stateHolder: app.render.K_2,
    val density: x.D_2,
    val enabled: Boolean,
    val readOnly: Boolean,
    val colors: U_2,
    val checked: Boolean,
    val index: Int,
    val shape: V.b_2,
    val border: x.f_2,
    val elevation: V.c_2,
    val interaction: x.e_2,
    val onClick: (Any?) -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int,
    val changedFlags3: Int,
) : Lambda<Unit>(2), (I.m_2, Int) -> Unit {

    override fun invoke(p1: I.m_2, p2: Int) {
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
