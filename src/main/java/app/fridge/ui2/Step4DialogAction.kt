/*
 * Responds to a click on a dialog by opening a second confirmation dialog for the photo at index
 * on the step. Modes 0 and 2 use the retake title and message; mode 1 and every other mode use the
 * delete ones. OK gets a StepDialogClickListener carrying the step, index, the first dialog and a
 * mode code, and cancel gets a DismissListener with its own number.
 */
package app.fridge.ui2

import android.content.Context
import app.eltavio.callbacks.DismissListener
import com.intven.varo.R
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4
import h.n_2
import h.o_2

class Step4DialogAction(
    private val context: Context,
    private val step: FragmentStep4,
    private val index: Int,
    private val mode: Int,
) : Function2<o_2, Int, Unit> {
  /**
   * The else branch covers every mode above 2 as well as negative ones. Mode 5, for example, shows
   * the delete texts, passes code 3 to StepDialogClickListener and uses DismissListener(9).
   */
  fun showConfirmDialog(dialog: o_2) {

      when (mode) {
        0 -> {
           // Retake texts; OK carries code 0 and cancel uses DismissListener(6).
           val builder = n_2(context, R.style.ProgrammaticAlertDialogStyle)
          builder.l(R.string.step4_retake_confirmation_title)
          builder.h(R.string.step4_retake_confirmation_message)
          builder.k(
              android.R.string.ok,
              StepDialogClickListener(step, index, dialog, 0),
            )
          builder.j(
              android.R.string.cancel,
              DismissListener(6),
            )
          builder.e().show()
        }
        1 -> {
           // Delete texts; OK carries code 1 and cancel uses DismissListener(7).
           val builder = n_2(context, R.style.ProgrammaticAlertDialogStyle)
          builder.l(R.string.step4_delete_confirmation_title)
          builder.h(R.string.step4_delete_confirmation_message)
          builder.k(
              android.R.string.ok,
              StepDialogClickListener(step, index, dialog, 1),
            )
          builder.j(
              android.R.string.cancel,
              DismissListener(7),
            )
          builder.e().show()
        }
        2 -> {
           // Same texts as mode 0, but OK carries code 2 and cancel uses DismissListener(8), so
           // the two can be told apart.
           val builder = n_2(context, R.style.ProgrammaticAlertDialogStyle)
          builder.l(R.string.step4_retake_confirmation_title)
          builder.h(R.string.step4_retake_confirmation_message)
          builder.k(
              android.R.string.ok,
              StepDialogClickListener(step, index, dialog, 2),
            )
          builder.j(
              android.R.string.cancel,
              DismissListener(8),
            )
          builder.e().show()
        }
        else -> {
           val builder = n_2(context, R.style.ProgrammaticAlertDialogStyle)
          builder.l(R.string.step4_delete_confirmation_title)
          builder.h(R.string.step4_delete_confirmation_message)
          builder.k(
              android.R.string.ok,
              StepDialogClickListener(step, index, dialog, 3),
            )
          builder.j(
              android.R.string.cancel,
              DismissListener(9),
            )
          builder.e().show()
        }
      }
    
  }

  override fun invoke(
      dialog: o_2,
      which: Int,
  ) {
    // The which argument is ignored; only the clicked dialog is passed on, so the OK listener can
    // reach it.
    showConfirmDialog(dialog)
  }
}
