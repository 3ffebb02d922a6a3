/*
 * Saves items through ItemsSaveFunction, then rejects the whole batch with
 * IllegalArgumentException if any non-null item fails the pipeline's validator. It returns a new
 * copy of the list, or null when the list is empty.
 */
package app.pipeline

import app.lambda.BinaryLambda
import app.render.ItemsSaveFunction

 class ValidatedListFilter : BinaryLambda<Pipeline<Any?>, Any?> {
    val function: BinaryLambda<Pipeline<Any?>, Any?> = ItemsSaveFunction.INSTANCE

    override fun invoke(pipeline: Pipeline<Any?>, arg: Any?): Any? {
        val list = function(pipeline, arg) as List<*>?
        for (item in list!!) {
            if (item == null) continue
            val validator: Validator<Any?>? = pipeline.validator
            require(!(validator != null && !validator.isValid(item))) { "item can't be saved"}
        }
        return if (list.isNotEmpty()) ArrayList(list) else null
    }
}
