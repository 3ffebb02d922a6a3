// Stand-in for RxJava 2's Schedulers under the name ReportViewerActivity uses: IO is the I/O pool (schedulers.WorkerPools).
package j7

object BackgroundSchedulers {
    @JvmField
    val IO = schedulers.WorkerPools.background
}
