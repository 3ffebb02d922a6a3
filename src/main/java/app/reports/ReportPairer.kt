/*
 * Combines two inputs chosen by id. Id 0 matches reports to refrigerator entries, and id 1 wraps
 * an int and a report list in a ReportPairResult.
 */
package app.reports

import com.obmero.fridgetagreader.data.EltaVio
import com.obmero.fridgetagreader.data.RefrigeratorEntry
import uimodel.PairResult

class ReportPairer(val id: Int) : ((Any?, Any?) -> Any?) {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(id) {
            0 -> (p1 as List<EltaVio>).matchPairs(p2 as List<RefrigeratorEntry>)
            else -> (p1 as Int).combinePair(p2 as List<EltaVio>)
        }
    }

    /**
     * Each report takes the first entry with the same manufacturer and model. Reports with no
     * match are dropped, so the result can be shorter than the report list.
     */
    private fun List<EltaVio>.matchPairs(list: List<RefrigeratorEntry>): List<PairResult> = this.mapNotNull {
        list.firstOrNull { entry ->
            entry.manufacturer == it.manufacturer && entry.model == it.model
        }?.let { r -> PairResult(r, it.refrigeratorType) }
    }


    private fun Int.combinePair(second: List<EltaVio>): ReportPairResult {
        return ReportPairResult(
            this, second
        )
    }
    companion object {
        val matchPairs = ReportPairer(0)
        val combinePair = ReportPairer(1)
    }
}
