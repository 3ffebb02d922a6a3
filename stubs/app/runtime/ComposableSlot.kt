// Compose's Composer under another name (app.runtime.ComposableSlot).
package app.runtime

typealias ComposableSlot = androidx.compose.runtime.Composer
