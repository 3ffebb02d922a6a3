/*
 * Base for suspending lambdas that always take two arguments, with the lambda-style toString used
 * only when there is no completion.
 */
package r7

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class BinaryLambda(completion: Continuation<Any?>?) : RestrictedContinuationBase(completion),
    FunctionBase<Any?> {
    /**
     * Fixed at 2 regardless of the lambda body.
     */
    final override val arity: Int = 2

    final override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
