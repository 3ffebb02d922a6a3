package callbacks

import app.logging.AppLogger
import io.reactivex.functions.Action

/** The end of saving the recipients as contacts (kind 1, with the addresses): the saved addresses are logged. */
class SaveContactsErrorHandler(val kind: Int, val items: List<Pair<String, Boolean>>) : Action {
    override fun run() {
        AppLogger.debug("EmailFragment", "Contacts saved: " + items.map { it.first })
    }
}
