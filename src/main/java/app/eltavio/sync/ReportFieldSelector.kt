/*
 * Maps a ChartDataRequest whose value is a Report, or null, to a new request holding that report's
 * emsData or source; a null value gives a null-valued request.
 */
package app.eltavio.sync

import com.obmero.fridgetagreader.data.entities.Report

class ReportFieldSelector(private val selectorKind: Int) :
        Function1<ChartDataRequest<*>, ChartDataRequest<*>> {
        override fun invoke(it: ChartDataRequest<*>) = selectField(it)

        fun selectField(it: ChartDataRequest<*>): ChartDataRequest<*> {
            // Kind 0 picks emsData; every other kind, not just 1, picks source.
            return when (selectorKind) {
                0 -> ChartDataRequest((it.value as Report?)?.emsData)
                else -> ChartDataRequest((it.value as Report?)?.source)
            }
        }

        companion object {
            val primarySelector = ReportFieldSelector(0)
            val secondarySelector = ReportFieldSelector(1)
            // the report viewer's name for it (as StoreFunctions)
            val DEFAULT = secondarySelector
        }
    }
