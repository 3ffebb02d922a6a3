/*
 * Callback tied to one EltaVio report: kind 0 takes a ReadingsResponse and writes its data into
 * the report's status, and any other kind takes a Throwable and logs it with the report's
 * deviceId; both return Unit.
 */
package app.eltavio.callbacks

import com.obmero.fridgetagreader.data.EltaVio
import app.appliance.ReadingsResponse
import app.logging.AppLogger

class HistoryLookupHandler(private val report: EltaVio, private val kind: Int) : (Any?) -> Any? {

    override operator fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // store the lookup result on the report
                val result = p as ReadingsResponse
                val resultData = result.data
                report.status = resultData
                return Unit
            }
            else -> {
                val throwable = p as Throwable
                AppLogger.error("MainActivity", "Failed to complete history lookup for reports from device (${report.deviceId}): ${throwable.message}")
                return Unit
            }
        }
    }
}
