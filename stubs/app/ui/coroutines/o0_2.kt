// Compose's MutatePriority under a shrunk name (app.ui.coroutines.o0_2; app/view names it u.o0_2).
package app.ui.coroutines

typealias o0_2 = androidx.compose.foundation.MutatePriority
