package app.fridge.ui2

import android.view.View
import android.widget.AdapterView
import bindings.Step2Binding

/** A suggestion picked in a step-2 field ([index] 0–3: facility, district, state, country) clears its error. */
class LocationSuggestionClickListener(private val binding: Step2Binding, private val index: Int) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (index) {
            0 -> binding.step2FacilityEdit.error = null
            1 -> binding.step2DistrictEdit.error = null
            2 -> binding.step2StateEdit.error = null
            else -> binding.step2CountryEdit.error = null
        }
    }
}
