/*
 * PersistentListener wraps a zero-argument source and decides by kind what invoke returns. Kinds 0
 * to 5 pass the source's result through, and kind 6 also checks it as a Preferences file. Every
 * other kind runs the source through runSource and returns Unit.
 */
package app.ui.coroutines

import java.io.File

class PersistentListener(
    val source: () -> Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return source()
            1 -> return source()
            2 -> return source()
            3 -> return source()
            4 -> return source()
            5 -> return source()
            6 -> {
                // Kind 6 requires the source to return a File, otherwise the cast throws.
                val file = source() as File
                // Only the part after the last dot is compared. For example, "user.preferences_pb"
                // passes, while "user.pb" or a name with no extension throws
                // IllegalStateException.
                if (file.extension != "preferences_pb") {
                    val message = "File extension for file: " + file +
                        " does not match required extension for Preferences file: preferences_pb"
                    throw IllegalStateException(message)
                }
                return file
            }
            7 -> {
                // Kinds 7 and up, and any negative or other unlisted kind, discard the source's
                // result.
                runSource()
                return Unit
            }
            8 -> {
                runSource()
                return Unit
            }
            9 -> {
                runSource()
                return Unit
            }
            10 -> {
                runSource()
                return Unit
            }
            11 -> {
                runSource()
                return Unit
            }
            12 -> {
                runSource()
                return Unit
            }
            13 -> {
                runSource()
                return Unit
            }
            else -> {
                runSource()
                return Unit
            }
        }
    }

    /**
     * Every branch calls source once and drops its value.
     */
    fun runSource() {
        when (kind) {
            7 -> source()
            8 -> source()
            9 -> source()
            10 -> source()
            11 -> source()
            12 -> source()
            13 -> source()
            else -> source()
        }
    }
}
