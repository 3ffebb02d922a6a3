/*
 * Supplies the starting map state: MAP_FACTORY builds a fresh ValueMap over an empty
 * insertion-ordered LinkedHashMap on every call, while NULL_FACTORY, like any kind other than 0,
 * returns null.
 */
package app.pipeline

import app.lambda.NullaryLambda

 class NewMapFactory(val kind: Int) : NullaryLambda<ValueMap?>{
    override fun invoke(): ValueMap? {
        return when (kind) {
            KIND_MAP -> ValueMap(LinkedHashMap<Any?, Any?>())
            else -> null
        }
    }

    companion object {
        private const val KIND_MAP = 0
        private const val KIND_NULL = 1
        val MAP_FACTORY = NewMapFactory(KIND_MAP)
        val NULL_FACTORY = NewMapFactory(KIND_NULL)
    }
}
