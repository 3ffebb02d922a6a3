package sharing

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Hands files to another app: a send intent with subject, text, recipients and the files' Uris, in a chooser. */
object ShareHelper {
    @JvmStatic
    fun share(context: Context, subject: String, body: String, recipients: List<String>, uris: List<Uri>) {
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
            .putExtra(Intent.EXTRA_EMAIL, recipients.toTypedArray())
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, subject))
    }
}
