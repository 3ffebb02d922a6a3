// Stand-in for the save lambda of Compose's listSaver under another name (app.render.ItemsSaveFunction):
// a value's items as a list.
package app.render

import app.lambda.BinaryLambda
import app.pipeline.Pipeline

class ItemsSaveFunction private constructor() : BinaryLambda<Pipeline<Any?>, Any?> {
    override fun invoke(pipeline: Pipeline<Any?>, value: Any?): Any? = value as? List<*> ?: listOf(value)

    companion object {
        @JvmField
        val INSTANCE = ItemsSaveFunction()
    }
}
