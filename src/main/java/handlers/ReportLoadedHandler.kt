package handlers

import com.obmero.fridgetagreader.data.EltaVio
import com.obmero.fridgetagreader.presentation.fragments.EmailFragment
import io.reactivex.functions.Consumer

/** The report to send is loaded (kind 0): its saved notes fill the notes field when that is empty. */
class ReportLoadedHandler(val kind: Int, val fragment: EmailFragment) : Consumer<EltaVio> {
    override fun accept(report: EltaVio) {
        val notes = fragment.binding.notesEdit
        if (notes.text.isNullOrBlank() && !report.notes.isNullOrBlank()) notes.setText(report.notes)
    }
}
