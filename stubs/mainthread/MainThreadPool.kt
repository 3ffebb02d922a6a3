// Stand-in for RxAndroid's AndroidSchedulers.mainThread() under the name ReportClickListener uses.
package mainthread

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

object MainThreadPool {
    @JvmStatic
    fun get(): Scheduler = AndroidSchedulers.mainThread()
}
