// Stand-in for Compose's TextStyle under another name (text.layout.TextAppearance): wraps the real one.
package text.layout

import androidx.compose.ui.text.TextStyle

class TextAppearance(@JvmField val style: TextStyle)
