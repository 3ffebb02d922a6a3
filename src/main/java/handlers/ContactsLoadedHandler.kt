/*
 * Turns a loaded contact list into the chips field's suggestions: the e-mails keep the list's
 * order and duplicates, and a new adapter replaces the earlier one on both the fragment and the
 * view.
 */
package handlers

import app.fridge.ui.EmailSuggestionsAdapter
import app.fridge.ui2.EmailCallback
import com.obmero.fridgetagreader.data.ContactEntity
import com.obmero.fridgetagreader.presentation.fragments.EmailFragment
import io.reactivex.functions.Consumer

/** The saved contacts are loaded (kind 0): they become the recipients' suggestions. */
class ContactsLoadedHandler(val fragment: EmailFragment, val kind: Int) : Consumer<List<ContactEntity>> {
    override fun accept(contacts: List<ContactEntity>) {
        val callback = EmailCallback(fragment)
        val adapter = EmailSuggestionsAdapter(fragment.requireContext(), ArrayList(contacts.map { it.email }), callback, callback)
        fragment.emailSuggestionsAdapter = adapter
        fragment.binding.emailEditChips.setAdapter(adapter)
    }
}
