// Stand-in for RxAndroid's AndroidSchedulers under the name ReportViewerActivity uses (mainthread.MainThreadPool).
package Q6

object MainThreadSchedulers {
    @JvmStatic
    fun mainThread() = mainthread.MainThreadPool.get()
}
