package app.fridge.ui2

import android.view.View
import bindings.Step2Binding
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/** Opens a step-2 field's suggestions when the field ([index] 0–3: facility, district, state, country) gets focus. */
class LocationFieldFocusListener(private val binding: Step2Binding, private val index: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            (v as MaterialAutoCompleteTextView).showDropDown()
        }
    }
}
