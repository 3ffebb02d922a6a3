package app.ui.coroutines

import io.reactivex.Observable

/** What the EMS report screen (`app.ems.ui.ReportScreen`) reads of the report being made: its two flags. */
interface ReportSource {
    val loading: Observable<Boolean>
    val done: Observable<Boolean>
}
