// Compose's MutableState under another name (runtime.StateHolder).
package runtime

typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
