/*
 * Checks one item against the map owner's validator, accepting every item when no validator is
 * set.
 */
package app.pipeline

import app.lambda.Extractor

 class ValidateItemAction(val owner: ValueMap) : Extractor<Any?, Boolean> {
    override fun invoke(item: Any?): Boolean {
        val validator = owner.validator
        return if (validator != null) {
            validator.isValid(item)
        } else true
    }
}
