/*
 * Applies an asynchronous result to FragmentStep4, with mode choosing how the value is read. Mode
 * 0 calls loadIfNeeded and ignores the value. Modes 1 and 2 treat it as a list, adding it to
 * pendingPhotoUris or replacing refrigeratorRecentList. Mode 3 reads EmsData from a
 * ChartDataRequest to prefill the manufacturer and model. Any other mode fills the fields from a
 * RefrigeratorEntry.
 */
package app.fridge.ui2

import android.view.View
import app.eltavio.sync.ChartDataRequest
import com.intven.varo.R
import com.obmero.fridgetagreader.data.RefrigeratorEntry
import com.obmero.fridgetagreader.data.entities.EmsData
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4

class Step4ResultCallback(private val step: FragmentStep4, private val mode: Int) :
    Function1<Any?, Unit> {
  override fun invoke(
      second: Any?
  ) {
    when (mode) {
      0 -> {
        step.loadIfNeeded()
      }
      1, 2 -> {
        // The cast is unchecked, so the element type is not verified; a null list throws at the
        // non-null assertions below.
        @Suppress("UNCHECKED_CAST")
        val key = second as List<Nothing>?
        if (mode == 1) {
          step.pendingPhotoUris.addAll(key!!)
        } else {
          step.refrigeratorRecentList = key!!
        }
      }
      3 -> {
        val source = second as ChartDataRequest<*>
        // readOnly is reset first, so it ends true only when both manufacturer and model are
        // non-blank. With a manufacturer but a blank model, it stays false and the fields are left
        // as they were.
        step.readOnly = false
        val ems = source.value as EmsData?
        if (ems != null) {
          val manufacturer = ems.getApplianceManufacturer()
          if (manufacturer != null && !manufacturer.isBlank()) {
            val model = ems.getApplianceModel()
            if (model != null && !model.isBlank()) {
              step.readOnly = true
              val manuView = step.binding.step4ManufacturerEdit
              val message = String.format(
                step.getString(R.string.selected_report_facility_data),
                G7.q_2.e0(manufacturer, "_", " "),
                G7.q_2.e0(model, "_", " ")
              )
              step.binding.modelAutoSelectedText.setText(message)
              manuView.setText(manufacturer)
              step.binding.step4ModelEdit.setText(model)
              step.refreshUi()
            }
          }
        }
      }
      else -> {
        // Any mode from 4 upward, or a negative one, lands here, and the value must be a
        // RefrigeratorEntry or the cast throws.
        val fridge = second as RefrigeratorEntry
        step.binding.step4RefrigeratorError.visibility = View.GONE

        step.binding.step4Refrigerator.text = fridge.toString()
        step.binding.step4ManufacturerEdit.setText(fridge.manufacturer)
        step.binding.step4ModelEdit.setText(fridge.model)
        step.showRefrigeratorDetails(false)
        // progressDialog may be null; it is dismissed only if one is showing.
        step.progressDialog?.dismiss()
      }
    }
  }
}
