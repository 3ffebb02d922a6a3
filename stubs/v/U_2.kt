// Compose's FlingBehavior under its shrunk name (v.U_2).
package v

typealias U_2 = androidx.compose.foundation.gestures.FlingBehavior
