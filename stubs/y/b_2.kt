// Compose's LazyItemScope under its shrunk name (y.b_2): the scope a lazy list's item content runs in.
package y

typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
