// Stand-in for RxAndroid 2's AndroidSchedulers.mainThread() under the name AppContextCallback kind 11 uses.
package rxandroid

object MainThread {
    @JvmStatic
    fun scheduler(): io.reactivex.Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
}
