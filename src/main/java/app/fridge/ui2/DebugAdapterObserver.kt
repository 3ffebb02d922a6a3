/*
 * Replaces the debug fragment's adapter items with each observed list, then picks the adapter
 * notification the size change allows.
 */
package app.fridge.ui2

import com.obmero.fridgetagreader.presentation.fragments.DebugFragment

class DebugAdapterObserver(private val fragment: DebugFragment) : (Any?) -> Any? {
    override fun invoke(items: Any?): Any? {
        val list = items as List<Any?>
        val adapter = fragment.adapter!!
        val previousCount = adapter.items.size
        adapter.items = list
        val newCount = list.size
        // Growing from 3 to 5 items notifies an insert of 2 at position 3. Equal or smaller lists
        // redraw everything, since changed positions are not known.
        if (previousCount >= newCount) {
            adapter.notifyDataSetChanged()
            return Unit
        } else {
            adapter.notifyItemRangeInserted(previousCount, newCount - previousCount)
            return Unit
        }
    }
}
