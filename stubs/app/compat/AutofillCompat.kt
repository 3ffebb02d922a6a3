// Stand-in for Compose's autofill API-26 helper under another name (app.compat.AutofillCompat).
package app.compat

import android.view.View

object AutofillCompat {
    @JvmStatic
    fun markImportant(view: View) {
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}
