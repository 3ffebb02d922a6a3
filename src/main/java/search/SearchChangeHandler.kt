package search

import android.text.Editable
import app.fridge.ui.RefrigeratorAdapter
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4

/**
 * The search of step 4's refrigerator dialog: the catalogue entries whose maker, model or search words contain
 * the typed text (any case), followed by the adapter's fixed type rows.
 */
class SearchChangeHandler(val step: FragmentStep4, val kind: Int, val adapter: RefrigeratorAdapter) : (Editable?) -> Unit {
    override fun invoke(text: Editable?) {
        val query = text?.toString()?.trim().orEmpty()
        val matching = step.pendingPhotoUris.filter { entry ->
            (listOfNotNull(entry.manufacturer, entry.model) + entry.keywords.orEmpty())
                .any { it.contains(query, ignoreCase = true) }
        }
        adapter.items.clear()
        adapter.items.addAll(matching)
        adapter.addDefaultItems()
        adapter.notifyDataSetChanged()
    }
}
