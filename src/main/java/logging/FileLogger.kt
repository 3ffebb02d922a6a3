/*
 * Appends each message as one line to a file. The FileWriter is opened in append mode only on the
 * first write, and each message is flushed right away. IOExceptions from writing are swallowed.
 */
package logging

import support.RuntimeSupport
import java.io.File
import java.io.FileWriter
import java.io.IOException

class FileLogger(val file: File) : Logger2 {
    private val lazyWriter = lazy { FileWriter(file, true) }

    override fun write2(message: String) {
        val writer = lazyWriter
        try {
            writer.value.write(message + "\n")
            writer.value.flush()
        } catch (e: IOException) {
            // Write failures are ignored.
        }
    }

    override fun release() {
        RuntimeSupport.release(this)
    }
}
