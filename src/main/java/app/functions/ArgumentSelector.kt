/*
 * A two-argument function whose behaviour is fixed by a kind code, with three shared instances for
 * kinds 0 to 2; no kind ever reads the second argument.
 */
package app.functions

import app.lambdas.BinaryLambda
import kotlin.jvm.internal.Lambda

// kind 0 and 2 return the first argument, kind 1 returns null
class ArgumentSelector(@JvmField val kind: Int) : Lambda<Any?>(2), BinaryLambda {
    override
    fun invoke(t: Any?, u: Any?): Any? {
        when (kind) {
            0 -> return t
            1 -> {
                androidx.lifecycle.w_2.q(t)
                return null
            }
            else -> return t
        }
    }

    companion object {
        @JvmField
        val FIRST: ArgumentSelector = ArgumentSelector(0)
        /**
         * Despite the names, SECOND yields null and THIRD behaves exactly like FIRST.
         */
        @JvmField
        val SECOND: ArgumentSelector = ArgumentSelector(1)
        @JvmField
        val THIRD: ArgumentSelector = ArgumentSelector(2)
    }
}
