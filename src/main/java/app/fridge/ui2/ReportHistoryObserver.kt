/*
 * Updates the report history screen from observed data, chosen by kind. Kind 0 takes the report
 * list, switches between the empty state and the list, refills the adapter and highlights the
 * report whose id matches fragment.reportId. Any other kind turns an event name into a DialogType
 * and shows that dialog.
 */
package app.fridge.ui2

import android.view.View
import app.reports.PastReport
import com.obmero.fridgetagreader.presentation.fragments.ReportHistoryFragment
import app.ems.ui.DialogType
import app.logging.AppLogger
import app.util.PostRunnable

class ReportHistoryObserver(
    private val fragment: ReportHistoryFragment,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(items: Any?): Any? {
        when (kind) {
            0 -> {
                val reports = items as List<PastReport>
                val binding = fragment.binding
                // This first pass never hides historyList; the second pass after the adapter
                // update also makes it INVISIBLE for an empty list.
                if (reports.isEmpty()) {
                    binding.emptyIconBottom.visibility = View.VISIBLE
                    binding.emptyIconTop.visibility = View.VISIBLE
                    binding.emptyText.visibility = View.VISIBLE
                } else {
                    binding.emptyIconBottom.visibility = View.INVISIBLE
                    binding.emptyIconTop.visibility = View.INVISIBLE
                    binding.emptyText.visibility = View.INVISIBLE
                    binding.historyList.visibility = View.VISIBLE
                }

                AppLogger.debug(
                    "ReportHistoryFragment",
                    String.format("refreshHistory: %d items", reports.size)
                )

                val adapter = fragment.historyViewAdapter
                // Clear then addAll replaces the adapter contents with the same PastReport
                // objects, so the adapter sees the selected flag set below.
                adapter.reports.clear()
                adapter.reports.addAll(reports)
                adapter.notifyDataSetChanged()

                if (fragment.reportId != null) {
                    // indexOfFirst gives -1 when no id matches, which the range check rejects, so
                    // nothing is highlighted or scheduled.
                    val index = reports.indexOfFirst { it.id == fragment.reportId }
                    if (index >= 0 && index < reports.size) {
                        reports[index].selected = true
                        fragment.historyViewAdapter.layoutManager.scrollToPosition(index)
                        fragment.historyViewAdapter.notifyItemRangeChanged(index, 1)
                        // mainHandler runs a PostRunnable with the index, the list and the
                        // fragment 5000 ms later, once for each delivery that finds the report.
                        fragment.mainHandler.postDelayed(
                            PostRunnable(
                                index, reports, fragment
                            ), 5000L
                        )
                    }
                }

                val emptyBinding = fragment.binding
                if (reports.isEmpty()) {
                    emptyBinding.historyList.visibility = View.INVISIBLE
                    emptyBinding.emptyIconBottom.visibility = View.VISIBLE
                    emptyBinding.emptyIconTop.visibility = View.VISIBLE
                    emptyBinding.emptyText.visibility = View.VISIBLE
                } else {
                    emptyBinding.emptyIconBottom.visibility = View.INVISIBLE
                    emptyBinding.emptyIconTop.visibility = View.INVISIBLE
                    emptyBinding.emptyText.visibility = View.INVISIBLE
                    emptyBinding.historyList.visibility = View.VISIBLE
                }
            }

            else -> {
                val eventId = items as String
                // The string must exactly match a DialogType constant name, case included, or
                // enumValueOf throws IllegalArgumentException.
                val eventType = enumValueOf<DialogType>(eventId)
                fragment.showDialog(eventType)
            }
        }
        return Unit
    }
}
