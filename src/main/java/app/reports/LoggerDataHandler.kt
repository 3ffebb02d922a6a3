/*
 * Turns each logger reading flagged for validation into a deferred validation call; any other
 * reading becomes an empty stream.
 */
package app.reports

import com.obmero.fridgetagreader.data.entities.usb.LoggerData
import io.reactivex.Observable

class LoggerDataHandler(val service: UsbValidationModel) : ((LoggerData) -> Observable<*>) {
    override fun invoke(p1: LoggerData): Observable<*> =
        if (p1.isValidatingEms) {
            Observable.defer { service.validate(p1) }
        } else {
            Observable.empty<Any>()
        }
}
