package app.fridge.ui

import android.widget.Filter

class RefrigeratorFilter(
    val adapter: EmailSuggestionsAdapter
) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filterResults = FilterResults()
        val constraintText = constraint.toString()
        adapter.run {
            filtered.clear()
            val filtered = this.filtered

            if (constraint != null && !constraint.isBlank()) {
                val constraintString = constraint.toString()
                val constraintEmpty = constraintString.isBlank()
                query = constraintString

                val hadEmailInPrompt = !constraintEmpty && !containsEmail(query, suggestions)
                val customizableEntry = if (hadEmailInPrompt) query else null
                // One slot is kept free for the typed entry when it is not a known suggestion
                val sizeOfSuggestions = if (customizableEntry != null) maxShown - 1 else maxShown

                val matching = suggestions.filter { it.email.contains(constraintText, false) }
                filtered.addAll(matching.take(sizeOfSuggestions).map { it.email })

                val sorted = filtered

                if (sorted.size > 1) sorted.sortBy {
                    it[0].uppercaseChar()
                }
                query.takeUnless { it.isBlank() || containsEmail(it, suggestions) }?.let {
                    filtered.add(it)
                    customEntry = it
                    customIndex = sorted.size - 1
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
