package logging

/** A log sink that takes one line at a time ([FileLogger]). */
interface Logger2 {
    fun write2(message: String)

    fun release()
}
