// Stand-in for Compose's AnnotatedString under another name (text.layout.RichText): wraps the real one.
package text.layout

import androidx.compose.ui.text.AnnotatedString

class RichText(@JvmField val text: AnnotatedString)
