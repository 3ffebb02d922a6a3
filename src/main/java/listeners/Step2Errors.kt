package listeners

import app.logging.AppLogger

/** Step 2's stream error handlers: they log what failed. */
object Step2Errors {
    @JvmField
    val reportError: (Throwable) -> Unit = { AppLogger.error("FragmentStep2", "Report update failed: $it") }

    @JvmField
    val trackingError: (Throwable) -> Unit = { AppLogger.error("FragmentStep2", "GPS tracking failed: $it") }
}
