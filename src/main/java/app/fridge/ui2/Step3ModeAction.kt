/*
 * Runs one of two actions for the facility-manager step, picked by mode. Mode 0 refills the
 * manager and phone fields (binding c and d) from the step's report data. Any other mode validates
 * the inputs and, if they pass, saves them and navigates on to the appliance step.
 */
package app.fridge.ui2

import androidx.navigation.fragment.NavHostFragment
import text.EmailTextReader
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.intven.varo.R
import com.obmero.fridgetagreader.data.EltaVio
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep3

class Step3ModeAction(private val step: FragmentStep3, private val mode: Int) : Function0<Unit> {
  override fun invoke() {
    applyMode()
  }
  
  fun applyMode() {
      when (mode) {
        0 -> {
          val binding = step.binding
          // Returns before touching any field if the fragment has no context.
          if (step.context == null) {
            return
          }
          (binding.c as MaterialAutoCompleteTextView).setEnabled(false)
          (binding.d as MaterialAutoCompleteTextView).setEnabled(false)
          // Both fields stay disabled while the report data is read and written, and are enabled
          // again afterwards. A null report clears them to empty text.
          val eltaVio: EltaVio? = step.getReportData()
          if (eltaVio == null) {
            (binding.c as MaterialAutoCompleteTextView).setText("")
            (binding.d as MaterialAutoCompleteTextView).setText("")
          } else {
            (binding.c as MaterialAutoCompleteTextView)
          .setText(
                EmailTextReader.read(eltaVio.facilityManager)
              )
            (binding.d as MaterialAutoCompleteTextView)
          .setText(
                EmailTextReader.read(eltaVio.facilityManagerPhone)
              )
          }
          (binding.c as MaterialAutoCompleteTextView).setEnabled(true)
          (binding.d as MaterialAutoCompleteTextView).setEnabled(true)
          // The result is ignored here, unlike the other branch, which proceeds only on true.
          step.validateInputs(false)
        }
        else ->
          if (step.validateInputs(true)) {
            // Saving happens only after validateInputs(true) returns true, and always before
            // navigation.
            step.saveInputs()
            NavHostFragment.findNavController(step)
          .navigate(
              R.id.action_manager_to_appliance,
              null
            )
          }
      }
    
  }
}
