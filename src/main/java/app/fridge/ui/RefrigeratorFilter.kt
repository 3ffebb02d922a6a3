/*
 * Filters the suggestion strings of an EmailSuggestionsAdapter against typed text.
 * performFiltering rebuilds visibleItems from the entries whose text contains the input, sorts
 * them, and appends the input itself as the selected, highlighted last row when containsText finds
 * it is not a known entry. publishResults replaces the adapter's contents with that list and
 * notifies it.
 */
package app.fridge.ui

import android.widget.Filter

class RefrigeratorFilter(
    val adapter: EmailSuggestionsAdapter
) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filterResults = FilterResults()
        val constraintText = constraint.toString()
        adapter.run {
            visibleItems.clear()
            val filtered = this.visibleItems

            // Null or blank input leaves visibleItems empty, so the adapter ends up cleared.
            // Example: with maxSuggestions 5 and an unknown query "ab", at most 4 matches are
            // kept, then "ab" is added at index 4.
            if (constraint != null && !constraint.isBlank()) {
                val constraintString = constraint.toString()
                val constraintEmpty = constraintString.isBlank()
                query = constraintString

                val hadEmailInPrompt = !constraintEmpty && !EmailSuggestionsAdapter.containsText(query, entries)
                val customizableEntry = if (hadEmailInPrompt) query else null
                // One slot is kept free for the typed entry when it is not a known suggestion
                val sizeOfSuggestions = if (customizableEntry != null) maxSuggestions - 1 else maxSuggestions

                // The match is case-sensitive. sortBy is stable, so entries whose first letters
                // uppercase to the same character keep their order from entries.
                val matching = entries.filter { it.text.contains(constraintText, false) }
                filtered.addAll(matching.take(sizeOfSuggestions).map { it.text })

                val sorted = filtered

                if (sorted.size > 1) sorted.sortBy {
                    it[0].uppercaseChar()
                }
                query.takeUnless { it.isBlank() || EmailSuggestionsAdapter.containsText(it, entries) }?.let {
                    filtered.add(it)
                    highlightText = it
                    selectedPosition = sorted.size - 1
                }
            }
            filterResults.values = filtered
            filterResults.count = filtered.size
        }

        return filterResults
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        if (results?.values != null) {
            adapter.run {
                clear()
                addAll(results.values as List<String>)
                notifyDataSetChanged()
            }
        }
    }
}
