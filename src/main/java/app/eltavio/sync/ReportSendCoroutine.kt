/*
 * A suspending function object that, when invoked with a scope, only calls the uploader's
 * loadEmsChartData.
 */
package app.eltavio.sync

import kotlinx.coroutines.CoroutineScope

class ReportSendCoroutine(private val uploader: CurrentReportRepository) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.invokeSuspend()

    private suspend fun CoroutineScope.invokeSuspend() {
        uploader.loadEmsChartData()
    }
}
