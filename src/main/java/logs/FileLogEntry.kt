package logs

import app.logging.LogRecord
import listeners.LogListener
import logging.FileLogger
import java.io.File

/**
 * The file log target: each record AppLogger hands on becomes a line of `app_log.txt` in [directory],
 * the folder whose text files the drawer's "send logs" shares.
 */
class FileLogEntry(@JvmField val directory: String) : LogListener {
    private val logger = FileLogger(File(directory, "app_log.txt"))

    init {
        File(directory).mkdirs()
    }

    override fun onLog(record: LogRecord) = logger.write2(record.toString())
}
