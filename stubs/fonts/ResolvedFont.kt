// Compose's resolved typeface state under another name (fonts.ResolvedFont).
package fonts

typealias ResolvedFont = androidx.compose.runtime.State<Any>
