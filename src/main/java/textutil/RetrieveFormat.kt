package textutil

import android.widget.EditText

/** A field's text as the report stores it: trimmed, or null when nothing was entered. */
fun EditText.toRetrieveFormat(): String? = text.toString().trim().ifEmpty { null }
