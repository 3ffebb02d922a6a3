/*
 * Receives results for the facility-manager step; mode picks how the value is handled. Mode 0
 * stores the ManagerSuggestions value on the step, then wires fields c and d with focus and
 * item-click listeners and with adapters built from the brands and models lists. Any other mode
 * ignores the value and saves the step's inputs.
 */
package app.fridge.ui2

import android.content.Context
import android.widget.ArrayAdapter
import app.viewentity.ManagerSuggestions
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.intven.varo.R
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep3

class Step3SuggestionsCallback(private val step: FragmentStep3, private val mode: Int) :
    Function1<Any?, Unit> {
  override fun invoke(
      value: Any?
  ) {
    when (mode) {
      0 -> {
        // The value must be a non-null ManagerSuggestions, or this line throws. It is stored
        // before the context check, so the suggestions are kept even when the views are not set
        // up.
        step.managerSuggestionsViewEntity = (value as ManagerSuggestions?)!!
        val binding = step.binding
        val context: Context? = step.context
        // Without a context no adapter can be built, so the listeners and adapters are left
        // unchanged.
        if (context == null) {
          return
        }
        (binding.c as MaterialAutoCompleteTextView).onFocusChangeListener =
            SuggestionFocusListener(binding, 0)
        (binding.d as MaterialAutoCompleteTextView).onFocusChangeListener =
            SuggestionFocusListener(binding, 1)
        (binding.c as MaterialAutoCompleteTextView).setAdapter(
            ArrayAdapter(
                context,
                R.layout.list_location_suggestion,
                R.id.text_view,
                n7.q_2.A(step.managerSuggestionsViewEntity.brands)
            )
        )
        (binding.d as MaterialAutoCompleteTextView)
          .setAdapter(
                ArrayAdapter(
                    context,
                    R.layout.list_location_suggestion,
                    R.id.text_view,
                    n7.q_2.A(step.managerSuggestionsViewEntity.models)
                )
              )
        (binding.c as MaterialAutoCompleteTextView).setOnItemClickListener(
            SuggestionItemClickListener(binding, 0)
        )
        (binding.d as MaterialAutoCompleteTextView).setOnItemClickListener(
            SuggestionItemClickListener(binding, 1)
        )
      }
      else -> {
        // The value passed in is unused in this branch.
        step.saveInputs()
      }
    }
  }
}
