package app.fridge.ui2

import android.view.View
import android.widget.AdapterView
import bindings.Step2Binding

/** After a suggestion is picked in a step-2 field ([index] 0–3), focus moves on to the next field. */
class LocationSuggestionClickListener(private val binding: Step2Binding, private val index: Int) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (index) {
            0 -> binding.step2DistrictEdit.requestFocus()
            1 -> binding.step2StateEdit.requestFocus()
            2 -> binding.step2CountryEdit.requestFocus()
            else -> binding.step2CountryEdit.clearFocus()
        }
    }
}
