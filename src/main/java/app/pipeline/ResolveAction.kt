/*
 * Loads the owner's current value through its loader, throwing IllegalArgumentException when no
 * value is set.
 */
package app.pipeline

import app.lambda.NullaryLambda

 class ResolveAction(val owner: Pipeline<Any?>)  : NullaryLambda<Any?>{
    override fun invoke() : Any?{
        val loader = owner.loader
        val value = owner.value ?: throw IllegalArgumentException("Value should be initialized")
        return loader!!.load(owner, value);
    }
}
