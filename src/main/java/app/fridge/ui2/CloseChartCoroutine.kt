/*
 * Opens a report's PDF through the fragment's host activity. The call is packaged as a suspend
 * lambda so a coroutine launch can run it; the scope argument is ignored.
 */
package app.fridge.ui2

import com.obmero.fridgetagreader.presentation.MainActivity
import com.obmero.fridgetagreader.presentation.fragments.ReportDetailsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun closeChart(fragment: ReportDetailsFragment, reportId: Int) {
    // With no host activity nothing happens, and a host other than MainActivity throws
    // ClassCastException.
    fragment.hostActivity?.let {
        (it as MainActivity).openPdf(reportId)
    }
}

/** The PDF button's coroutine (ReportClickListener kind 3), as launched: closeChart for the report. */
class CloseChartCoroutine(val fragment: ReportDetailsFragment, val reportId: Int, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = closeChart(fragment, reportId)
}
