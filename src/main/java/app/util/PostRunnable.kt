package app.util

import app.reports.PastReport
import com.obmero.fridgetagreader.presentation.fragments.ReportHistoryFragment

/** Ends the highlight of the report that the history was opened with. */
class PostRunnable(
    private val index: Int,
    private val reports: List<PastReport>,
    private val fragment: ReportHistoryFragment
) : Runnable {
    override fun run() {
        reports[index].selected = false
        fragment.historyViewAdapter.notifyItemChanged(index)
    }
}
