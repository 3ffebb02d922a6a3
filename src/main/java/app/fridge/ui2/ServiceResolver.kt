/*
 * Resolves a Koin dependency through the given ComponentCallbacks on each call, chosen by kind: 0
 * and 2 give EltaVioReportStore, 1 gives ReportSourceImpl, and any other kind gives
 * DataRepository.
 */
package app.fridge.ui2

import android.content.ComponentCallbacks
import app.appliance.DataRepository
import app.reports.EltaVioReportStore
import app.reports.ReportSourceImpl
import org.koin.android.ext.android.get

class ServiceResolver(
    private val callbacks: ComponentCallbacks,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> callbacks.get<EltaVioReportStore>()

            1 -> callbacks.get<ReportSourceImpl>()

            2 -> callbacks.get<EltaVioReportStore>()

            else -> callbacks.get<DataRepository>()
        }
    }
}
