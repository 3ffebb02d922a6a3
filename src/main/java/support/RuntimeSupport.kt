package support

import logging.Logger2

/** The default body of [Logger2.release]: a sink holds nothing that must be given back. */
object RuntimeSupport {
    @JvmStatic
    fun release(logger: Logger2) {
    }
}
