/*
 * Two shared instances convert a raw result. WRAP casts it to a Map and wraps it in a ValueMap,
 * while IDENTITY, like any kind other than 0, passes it through unchanged.
 */
package app.pipeline

import app.lambda.Extractor

 class WrapMapFunction(val kind: Int) : Extractor<Any?, Any?> {
    override fun invoke(`object`: Any?): Any? {
        return when (kind) {
            KIND_WRAP -> {
                val map = `object` as Map<*, *>
                ValueMap(map)
            }
            else -> {
                `object`
            }
        }
    }

    companion object {
        private const val KIND_WRAP = 0
        private const val KIND_IDENTITY = 1
        val WRAP: WrapMapFunction =  WrapMapFunction(KIND_WRAP)
        val IDENTITY: WrapMapFunction =  WrapMapFunction(KIND_IDENTITY)
    }
}
