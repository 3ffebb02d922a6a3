/*
 * Handles values passed to stream callbacks, chosen by kind. Most kinds log the Throwable's
 * message under a tag for one fragment. Kind 1 returns its String argument, kinds 5, 8 and 9
 * ignore their input, and the fallback logs a full stack trace. Every path except kind 1 returns
 * Unit.
 */
package app.fridge.ui2

import app.logging.AppLogger
import errors.ThrowableUtils

class ErrorLogger(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        when (kind) {
            0 -> {
                // The argument must be a Throwable or the cast throws, and a null message is
                // appended as the text null.
                AppLogger.error(
                    "EmsDebugFragment",
                    "Lost track of ems debugging state! " + (error as Throwable).message
                )
            }

            // This is the only kind that returns its input; a non-String argument throws
            // ClassCastException.
            1 -> {
                val str = error as String
                return str
            }

            2 -> {
                AppLogger.error(
                    "EmailFragment",
                    "Lost track of email view entity: " + (error as Throwable).message
                )
            }

            3 -> {
                AppLogger.error(
                    "EmailFragment",
                    "Lost track of contacts information: " + (error as Throwable).message
                )
            }

            4 -> {
                AppLogger.error(
                    "EmailFragment",
                    "Error on saving contact information " + (error as Throwable).message
                )
            }

            // Kind 5 ignores its argument and never casts it, like kinds 8 and 9 below.
            5 -> {}

            6 -> {
                AppLogger.error(
                    "FragmentStep1",
                    "Error while tracking timer: " + (error as Throwable).message
                )
            }

            // Same message text as kind 10, told apart only by the tag.
            7 -> {
                AppLogger.error(
                    "FragmentStep2",
                    "Failed to get access to EMS data: " + (error as Throwable).message
                )
            }

            8, 9 -> {
                return Unit
            }

            10 -> {
                AppLogger.error(
                    "FragmentStep4",
                    "Failed to get access to EMS data: " + (error as Throwable).message
                )
            }

            11 -> {
                AppLogger.error(
                    "ReportDetailsFragment",
                    "Failed to launch chart viewer: " + (error as Throwable).message
                )
            }

            else -> {
                // Any kind outside 0 to 11, negative values included, logs the whole stack trace
                // through ThrowableUtils rather than only the message.
                AppLogger.error(
                    "ReportHistoryFragment",
                    "An error occurred while monitoring reports: " + ThrowableUtils.stackTraceToString(
                        error as Throwable
                    )
                )
            }
        }
        return Unit
    }

    /**
     * One shared instance per kind, 0 through 12; any other kind number, such as 13, would also
     * reach the stack-trace branch.
     */
    companion object {
        @JvmField
        val EMS_DEBUG_STATE = ErrorLogger(0)

        @JvmField
        val STRING_IDENTITY = ErrorLogger(1)

        @JvmField
        val EMAIL_ENTITY = ErrorLogger(2)

        @JvmField
        val EMAIL_CONTACTS = ErrorLogger(3)

        @JvmField
        val EMAIL_SAVE_CONTACTS = ErrorLogger(4)

        @JvmField
        val NO_OP_CASE_FIVE = ErrorLogger(5)

        @JvmField
        val STEP1_TIMER = ErrorLogger(6)

        @JvmField
        val STEP2_EMS = ErrorLogger(7)

        @JvmField
        val IGNORED_ERROR = ErrorLogger(8)

        @JvmField
        val IGNORED_ERROR_IT = ErrorLogger(9)

        @JvmField
        val STEP4_EMS = ErrorLogger(10)

        @JvmField
        val CHART_LAUNCH = ErrorLogger(11)

        @JvmField
        val HISTORY_MONITOR = ErrorLogger(12)
    }
}
