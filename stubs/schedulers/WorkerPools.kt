// Stand-in for RxJava 2's Schedulers under the name ReportClickListener uses: background is the I/O pool
// (schedulers.SchedulersHolder's), parallel the computation pool.
package schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

object WorkerPools {
    @JvmField
    val background: Scheduler = SchedulersHolder.background

    // read when asked (a test's scheduler handler set at the first read would stay for good)
    val parallel: Scheduler get() = Schedulers.computation()
}
