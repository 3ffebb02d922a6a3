// Compose's Composer under another name (runtime.ComposableSlot).
package runtime

typealias ComposableSlot = androidx.compose.runtime.Composer
