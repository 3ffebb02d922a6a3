package lambdas

import android.content.Intent
import android.net.Uri
import app.ems.ui.DialogType
import com.obmero.fridgetagreader.data.entities.EmailIntentData
import com.obmero.fridgetagreader.presentation.fragments.EmailFragment

/**
 * The e-mail screen's result callback (kind 26, with the screen's binding): the generated e-mail goes to the
 * e-mail app as a send intent with its attachments, the recipients are saved as contacts, the report in
 * progress is cleared, and the app goes on to the history.
 */
class FragmentCallback(val fragment: Any?, val kind: Int, val payload: Any?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val fragment = fragment as EmailFragment
        val email = result as EmailIntentData
        val attachments = ArrayList<Uri>()
        email.attachments.forEach { attachments.add(it as Uri) }
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, fragment.chips.toTypedArray())
            putExtra(Intent.EXTRA_SUBJECT, email.subject)
            putExtra(Intent.EXTRA_TEXT, email.body)
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        fragment.startActivity(intent)
        EmailFragment.refreshSuggestions(fragment)
        fragment.getListener()?.navigateToHistory(email.reportId, DialogType.None)
    }
}
