// Stand-in for RxJava 2's SingleObserveOn under the name ReportViewerActivity uses (c7.SchedulerSingle): the source's
// result is handed to the observer on the scheduler (handoff.HandOffObserver).
package c7

import handoff.HandOffObserver
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource

@Suppress("UNCHECKED_CAST")
class SchedulerSingle(val source: SingleSource<*>, val scheduler: Scheduler, val kind: Int) : Single<Any>() {
    override fun subscribeActual(observer: SingleObserver<in Any>) =
        (source as SingleSource<Any?>).subscribe(HandOffObserver(observer as SingleObserver<Any?>, scheduler))
}
