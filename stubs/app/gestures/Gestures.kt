// Stands for Compose's scrollable node (its direction) and ScrollScope under the names DispatchLambda uses.
package app.gestures

class ScrollableNode(@JvmField val forward: Boolean)

typealias ScrollReceiver = androidx.compose.foundation.gestures.ScrollScope
