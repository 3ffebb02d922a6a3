package app.render

import kotlin.jvm.internal.Lambda

class RecomposeLambda : Lambda<Unit>, (I.m_2, Int) -> Unit {

    val kind: Int
    val target: Any
    val arg1: Int
    val content: Any?
    val flags: Int

    constructor(target: V.o_2, content: (I.m_2, Int) -> Unit, arg1: Int, flags: Int) : super(2) {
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

    override fun invoke(p1: I.m_2, p2: Int) {
        render(p1, p2)
    }

    @Suppress("UNCHECKED_CAST")
    fun render(m: I.m_2, i: Int) {
        when (kind) {
            0 -> (target as y.q_2)
                .a(arg1, content, m, I.s_2.n(flags or 1))
            else -> F3.a_2.c(
                target as V.o_2,
                content as (I.m_2, Int) -> Unit,
                m,
                I.s_2.n(arg1 or 1),
                flags,
            )
        }
    }
}
