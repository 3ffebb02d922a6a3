package app.fridge.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.intven.varo.R
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4

import app.fridge.ui.RecentRefrigeratorAdapter
import app.fridge.ui.RefrigeratorAdapter
import app.eltavio.callbacks.DismissActionListener
import app.eltavio.callbacks.DismissListener
import app.ui.coroutines.NavigationHelper
import dialogs.AlertDialogBuilder
import search.SearchChangeHandler
import watchers.SearchTextWatcher

import kotlin.jvm.internal.Lambda

/**
 * Step 4 action run by the Compose buttons; [kind] selects which action runs.
 */
class StepDialogAction(val step: FragmentStep4, val kind: Int) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> showDialog()
            1 -> showDialog()
            2 -> showDialog()
            3 -> showDialog()
            else -> showDialog()
        }
    }

    fun showDialog() {
        when (kind) {
            0 -> {
                if (step.validateInputs(true)) {
                    step.prepareForNext()
                    val nav = NavigationHelper.findNavController(step)
                    val hasFiles = step.getViewModel().state.report?.hasFiles() ?: false
                    when {
                        hasFiles -> nav.navigate(
                            R.id.action_appliance_to_email,
                            null,
                        )

                        else -> nav.navigate(
                            R.id.action_appliance_to_manual,
                            null,
                        )
                    }
                }
            }

            1 -> {
                val ctx = step.context ?: return
                step.getHostActivity() ?: return
                AlertDialogBuilder(ctx, R.style.ProgrammaticAlertDialogStyle).apply {
                    setTitle(R.string.step4_change_refrigerator)
                    setMessage(R.string.step4_change_refrigerator_message)
                    setPositiveButton(R.string.yes, DismissActionListener(3, step))
                    setNegativeButton(android.R.string.no, DismissListener(4))
                    setCancelable(false)
                }.create().show()
            }

            2 -> {
                val ctx = step.context ?: return
                step.progressDialog?.let { if (it.isShowing) return }
                val dialogView = LayoutInflater.from(ctx).inflate(R.layout.dialog_find_refrigerator, null)
                step.progressDialog = AlertDialogBuilder(ctx, R.style.AppTheme).apply {
                    setView(dialogView)
                    setCancelable(true)
                }.create().also { it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) }

                val refrigeratorListRecent = dialogView.findViewById<RecyclerView>(R.id.refrigerator_list_recent)
                val refrigeratorRecent = dialogView.findViewById<TextView>(R.id.recent_text)
                val recentResults = step.refrigeratorRecentList
                if (recentResults.isEmpty()) {
                    refrigeratorRecent.visibility = View.GONE
                    refrigeratorListRecent.visibility = View.GONE
                } else {
                    refrigeratorListRecent.visibility = View.VISIBLE
                    refrigeratorListRecent.layoutManager =
                        LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
                    refrigeratorListRecent.adapter =
                        RecentRefrigeratorAdapter(ctx, step.refrigeratorRecentList, RecentItemClickListener(step, 4))
                }

                val refrigerators = dialogView.findViewById<RecyclerView>(R.id.refrigerator_list)
                refrigerators.layoutManager = GridLayoutManager()
                val searchAdapter = RefrigeratorAdapter(step.pendingPhotoUris, StepFragmentHolder(step))
                refrigerators.adapter = searchAdapter

                val searchEdit = dialogView.findViewById<EditText>(R.id.search_edit)
                searchEdit.addTextChangedListener(SearchTextWatcher(SearchChangeHandler(step, 27, searchAdapter)))

                dialogView.findViewById<View>(R.id.refrigerator_dialog_close)
                    .setOnClickListener(DialogCloseClickListener(step, 8))

                step.progressDialog?.show()
            }

            3 -> {
                FragmentStep4.toggleAdvanced(step)
            }

            else -> {
                FragmentStep4.toggleAdvanced(step)
            }
        }
    }
}
