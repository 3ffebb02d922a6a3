/*
 * Handles the two outcomes of time initialisation: the kind 0 instance logs the Date it receives,
 * and any other kind prints the stack trace of the Throwable it receives.
 */
package app.di

import app.logging.AppLogger
import java.util.Date
import kotlin.jvm.internal.Lambda
import functions.Extractor

class TrueTimeCallback(private val kind: Int) : Lambda<Unit>(1), Extractor<Any?, Unit> {

    companion object {
        @JvmField
        val dateHandler = TrueTimeCallback(0)

        @JvmField
        val errorHandler = TrueTimeCallback(1)
    }

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException for a non-Date argument, so dateHandler must
                // only receive success values.
                val date = param as Date
                AppLogger.log("VaroApp", "TrueTime was initialized and we have a time: $date")
            }
            else -> {
                val throwable = param as Throwable
                throwable.printStackTrace()
            }
        }
    }
}
