/*
 * Base for suspending lambdas whose arity is supplied by the subclass. They render as lambdas in
 * toString only while no completion is attached.
 */
package r7

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendingLambda(final override val arity: Int, completion: Continuation<Any?>?) : ContinuationBase(completion),
    FunctionBase<Any?> {

    final override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
