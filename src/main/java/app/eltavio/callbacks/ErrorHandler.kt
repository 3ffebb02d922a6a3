package app.eltavio.callbacks

import io.fotoapparat.exception.camera.CameraException
import app.logging.AppLogger

class ErrorHandler(private val kind: Int) : (Any?) -> Any? {

    override operator fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val e = p as CameraException
                e.printStackTrace()
                return Unit
            }
            else -> {
                val e = p as Throwable
                logError(e)
                return Unit
            }
        }
    }

    private fun logError(e: Throwable) {
        when (kind) {
            1 -> AppLogger.error("MainActivity", "Failed to parse report data: ${e.message}")
            2 -> AppLogger.error("MainActivity", e.message.toString())
            3 -> {
                // no-op
            }
            4 -> AppLogger.error("MainActivity", "Lost track of download data! ${e.message}")
            else -> AppLogger.error("MainActivity", "Error moving prefs emails to contact_table ${e.message}")
        }
    }

    companion object {
        // Prints camera errors
        val cameraError = ErrorHandler(0)

        // Log an error with parsing report data
        val reportParseError = ErrorHandler(1)

        // Log the error message
        val genericError = ErrorHandler(2)

        // Empty consumer (swallows error)
        val ignoredError = ErrorHandler(3)

        // Log an error with download track loss
        val downloadError = ErrorHandler(4)

        // Log an error with email migration
        val prefsMigrationError = ErrorHandler(5)
    }
}
