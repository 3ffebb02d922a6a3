// Stands for kotlinx.coroutines' buffered channel internals (the queue, its failed receive result, the
// channel symbols and a channel coroutine with its undelivered-element handler) under the names DispatchLambda uses.
package app.channels

class FailedResult(@JvmField val cause: Throwable?)

object ChannelSymbols {
    @JvmField val SENTINEL = Any()
}

class BufferedQueue {
    private val items = ArrayDeque<Any?>()
    private var closeCause: Throwable? = null

    fun send(element: Any?) {
        closeCause?.let { throw it }
        items.addLast(element)
    }

    fun cancel(cause: Throwable) {
        closeCause = cause
    }

    fun tryReceive(): Any? = if (items.isEmpty()) FailedResult(closeCause) else items.removeFirst()
}

class QueueChannel(@JvmField val channel: BufferedQueue, @JvmField val onUndeliveredElement: ((Any?) -> Unit)?)
