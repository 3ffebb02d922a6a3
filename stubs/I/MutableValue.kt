// Compose's MutableState under another name (I.MutableValue).
package I

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
