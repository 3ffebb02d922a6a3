/*
 * Two shared instances post-process a pipeline result, and the pipeline argument is ignored.
 * MERGE_ALL folds the recomputed entries of a ValueMap back into a copy of its origin map.
 * SELECT_SECOND, like any kind other than 0, returns the result unchanged.
 */
package app.pipeline

import app.lambda.BinaryLambda
import app.util.MapUtils

 class MapMergeFunction(val kind: Int) : BinaryLambda<Any?, Any?> {
    override fun invoke(pipeline: Any?, result: Any?): Any? {
        when (kind) {
            KIND_MERGE_ALL ->
            {
                val resultMap = result as ValueMap
                val origin: MutableMap<Any?, Any?> = MapUtils.copyOf(resultMap.origin)
                for (ptr in resultMap.state.values) {
                    if (ptr.recomputed) {
                        val value = ptr.value.value()
                        val key = ptr.key
                        // An empty recomputed value deletes its key. For example, origin {a=1,
                        // b=2} with b recomputed empty gives {a=1}. A map left with no entries is
                        // returned as null.
                        if (value.isEmpty()) {
                            origin.remove(key)
                        } else {
                            origin.put(key, value)
                        }
                    }
                }
                return if (origin.isEmpty()) null else origin
            }
            else -> {
                return result
            }
        }
    }

    companion object {
        private const val KIND_MERGE_ALL = 0
        private const val KIND_SELECT_SECOND = 1
        val MERGE_ALL: MapMergeFunction =  MapMergeFunction(KIND_MERGE_ALL)
        val SELECT_SECOND: MapMergeFunction =
            MapMergeFunction(KIND_SELECT_SECOND)
    }
}
