// Stand-in for Compose's Modifier under another name (ui.core.ElementModifier): wraps the real one.
package ui.core

import androidx.compose.ui.Modifier

class ElementModifier(@JvmField val modifier: Modifier)
