/*
 * Runs the step 4 button actions: kind 0 validates and moves on to the email or manual screen,
 * kind 1 confirms a refrigerator change, kind 2 opens the refrigerator search dialog, and any
 * other kind toggles the advanced section. Extending Lambda with arity 0 and implementing () ->
 * Unit lets an instance be passed wherever a no-argument callback is taken, as StepButtonContent
 * does. The search dialog is kept in step.progressDialog, which also guards against opening it
 * twice.
 */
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

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.eltavio.callbacks.DismissActionListener
import app.fridge.ui.RecentModelAdapter
import app.fridge.ui.RefrigeratorAdapter
import search.SearchChangeHandler
import watchers.TextWatcherAdapter

import kotlin.jvm.internal.Lambda

/**
 * Step 4 action run by the Compose buttons; [kind] selects which action runs.
 */
class StepDialogAction(val step: FragmentStep4, val kind: Int) : Lambda<Unit>(0), () -> Unit {

    /**
     * Every kind goes to showDialog, which switches on kind again.
     */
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
                // Nothing happens when validate(true) fails. A missing report counts as having no
                // data, so it leads to the manual screen.
                if (step.validate(true)) {
                    step.loadIfNeeded()
                    val nav = NavHostFragment.findNavController(step)
                    val hasFiles = step.getViewModel().reportRepo.report?.hasData() ?: false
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
                // This only checks that the fragment has a host; the value itself is not used.
                step.host ?: return
                AlertDialog.Builder(ctx, R.style.ProgrammaticAlertDialogStyle).apply {
                    setTitle(R.string.step4_change_refrigerator)
                    setMessage(R.string.step4_change_refrigerator_message)
                    // Yes hands off to DismissActionListener 3, and no only dismisses; the dialog
                    // cannot be cancelled any other way.
                    setPositiveButton(R.string.yes, DismissActionListener(3, step))
                    setNegativeButton(android.R.string.no) { dialog, _ -> dialog.dismiss() }
                    setCancelable(false)
                }.create().show()
            }

            2 -> {
                val ctx = step.context ?: return
                // If a dialog is still showing, it is left alone and no new one is built, so
                // repeated taps do not stack a second dialog.
                step.progressDialog?.let { if (it.isShowing) return }
                val dialogView = LayoutInflater.from(ctx).inflate(R.layout.dialog_find_refrigerator, null)
                step.progressDialog = AlertDialog.Builder(ctx, R.style.ProgrammaticAlertDialogStyle).apply {
                    setView(dialogView)
                    setCancelable(true)
                }.create().also { it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) }

                val refrigeratorListRecent = dialogView.findViewById<RecyclerView>(R.id.refrigerator_list_recent)
                val refrigeratorRecent = dialogView.findViewById<TextView>(R.id.recent_text)
                val recentResults = step.refrigeratorRecentList
                // With no recent models, both the header text and the list are hidden.
                if (recentResults.isEmpty()) {
                    refrigeratorRecent.visibility = View.GONE
                    refrigeratorListRecent.visibility = View.GONE
                } else {
                    refrigeratorListRecent.visibility = View.VISIBLE
                    refrigeratorListRecent.layoutManager =
                        LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
                    refrigeratorListRecent.adapter =
                        RecentModelAdapter(ctx, step.refrigeratorRecentList, Step4ResultCallback(step, 4))
                }

                val refrigerators = dialogView.findViewById<RecyclerView>(R.id.refrigerator_list)
                refrigerators.layoutManager = GridLayoutManager(ctx, 2)
                // The grid and the search watcher share this adapter, so text typed in search_edit
                // reaches SearchChangeHandler together with the adapter that fills the grid.
                val searchAdapter = RefrigeratorAdapter(step.pendingPhotoUris, StepFragmentHolder(step))
                refrigerators.adapter = searchAdapter

                val searchEdit = dialogView.findViewById<EditText>(R.id.search_edit)
                searchEdit.addTextChangedListener(TextWatcherAdapter(SearchChangeHandler(step, 27, searchAdapter)))

                dialogView.findViewById<View>(R.id.refrigerator_dialog_close)
                    .setOnClickListener(Step4ClickListener(step, 8))

                // The dialog was assigned just above, so this shows the one just built.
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
