// Stand-in for kotlinx.coroutines' Dispatchers under the name ReportClickListener uses: background is the I/O dispatcher.
package app.ui.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherProvider {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
