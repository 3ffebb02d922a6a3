// Stands for Compose's LayoutDirection under the name DispatchLambda uses.
package app.unit

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
