// Stands for Compose's lazy-layout item provider and lazy-list state under the names DispatchLambda uses.
package app.lazylayout

import androidx.compose.foundation.lazy.LazyListState

interface LazyItemProvider

open class DefaultItemProvider(private val count: () -> Int) : LazyItemProvider {
    fun itemCount(): Int = count()
}

class LazyListStateHolder(@JvmField val state: LazyListState)
