/*
 * Applies a new loader, validator, key, value and args to a pipeline owner when invoked. A changed
 * validator (compared by identity) or key (by equality) counts as invalidating. Only then, and
 * only if a job exists, is that job cancelled, cleared and the owner reset.
 */
package app.pipeline

import app.lambda.NullaryLambda

 class ApplyConfigAction(val owner: Pipeline<Any?>,
                         val newLoader: Loader<Any?>,
                         val newValidator: Validator<Any?>?,
                         val newKey: String,
                         val newValue: Any?,
                         val newArgs: Array<Any?>)

    : NullaryLambda<Unit> {

    override fun invoke() : Unit {
        var invalidate = false
        // Identity check: a distinct but equal validator still counts as a change.
        if (owner.validator !== newValidator) {
            owner.validator = newValidator
            invalidate = true
        }
        if (owner.key != newKey) {
            owner.key = newKey
            invalidate = true
        }
        owner.loader = newLoader
        owner.value = newValue
        owner.args = newArgs
        if (owner.job != null && invalidate) {
            (owner.job as Job).cancel()
            owner.job = null
            owner.reset()
        }
        return Unit
    }
}
