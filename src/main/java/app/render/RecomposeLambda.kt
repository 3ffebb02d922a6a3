/*
 * Replays one of two composable calls, fixed by the constructor used. Kind 0 calls target.a on a
 * y.q_2, and kind 1 calls F3.a_2.c with a Modifier and its content.
 */
package app.render

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class RecomposeLambda : Lambda<Unit>, (Composer, Int) -> Unit {

    val kind: Int
    val target: Any
    val arg1: Int
    val content: Any?
    val flags: Int

    constructor(target: Modifier, content: (Composer, Int) -> Unit, arg1: Int, flags: Int) : super(2) {
        this.kind = 1
        this.target = target
        this.content = content
        this.arg1 = arg1
        this.flags = flags
    }

    constructor(target: y.q_2, arg1: Int, content: Any?, flags: Int) : super(2) {
        this.kind = 0
        this.target = target
        this.arg1 = arg1
        this.content = content
        this.flags = flags
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }

    @Suppress("UNCHECKED_CAST")
    fun render(m: Composer, i: Int) {
        when (kind) {
            // The Int given to invoke is ignored. Which stored value gets its lowest bit forced
            // before I.s_2.n depends on kind: flags for kind 0, arg1 for kind 1.
            0 -> (target as y.q_2)
                .a(arg1, content, m, I.s_2.n(flags or 1))
            else -> F3.a_2.c(
                target as Modifier,
                content as (Composer, Int) -> Unit,
                m,
                I.s_2.n(arg1 or 1),
                flags,
            )
        }
    }
}
