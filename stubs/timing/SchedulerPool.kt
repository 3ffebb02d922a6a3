// Stand-in for RxJava's Schedulers under another name (timing.SchedulerPool): the background (io) scheduler.
package timing

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

object SchedulerPool {
    val background: Scheduler get() = Schedulers.io()
}
