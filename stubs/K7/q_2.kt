// Stand-in for kotlinx.coroutines' channel-backed flow under its shrunk name (K7.q_2), as
// app/encoding2/ConcurrencyUtilsKt reads it: w is its channel, read through the real ReceiveChannel's iterator
// (b is hasNext, c is next).
package K7

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

class q_2(channel: ReceiveChannel<Any?>) {
    @JvmField
    val w = Source(channel)

    class Source(@JvmField val channel: ReceiveChannel<Any?>) {
        operator fun iterator() = Reader(channel.iterator())
    }

    class Reader(private val iterator: ChannelIterator<Any?>) {
        suspend fun b(): Boolean = iterator.hasNext()

        fun c(): Any? = iterator.next()
    }
}
