// Compose's Modifier.Element under another name (modifier.ModifierElement).
package modifier

typealias ModifierElement = androidx.compose.ui.Modifier.Element
