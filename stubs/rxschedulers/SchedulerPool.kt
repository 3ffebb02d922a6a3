// Stand-in for RxJava 2's Schedulers.io() under the name AppContextCallback kind 11 uses.
package rxschedulers

object SchedulerPool {
    @JvmField
    val IO: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.io()
}
