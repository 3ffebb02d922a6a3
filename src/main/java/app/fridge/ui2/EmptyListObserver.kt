package app.fridge.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import p3.ReportHistoryBinding

/** Shows the history's empty state whenever its list's adapter holds no rows (kind 1: the history). */
class EmptyListObserver(private val kind: Int, private val binding: ReportHistoryBinding) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        val empty = (binding.historyList.adapter?.itemCount ?: 0) == 0
        val state = if (empty) View.VISIBLE else View.INVISIBLE
        binding.emptyIconTop.visibility = state
        binding.emptyIconBottom.visibility = state
        binding.emptyText.visibility = state
    }
}
