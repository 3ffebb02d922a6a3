package app.fridge.ui2

import app.functions.Extractor
import com.obmero.fridgetagreader.presentation.fragments.EmailFragment

/** A suggestion picked from the recipients' drop-down becomes a recipient chip. */
class EmailCallback(private val fragment: EmailFragment) : Extractor {
    override fun invoke(email: Any?): Any? = fragment.addEmailIfValid(email as String)
}
