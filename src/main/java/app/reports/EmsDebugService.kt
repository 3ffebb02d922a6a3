package app.reports

import app.logging.AppLogger

/** Records each change of the drawer's EMS debugging switch in the app's log. */
class EmsDebugService {
    fun log(enabled: Boolean) {
        AppLogger.info("EmsDebugService", "EMS debugging " + if (enabled) "enabled" else "disabled")
    }
}
