// Stand-in for kotlinx.coroutines' ChannelSegment under another name (app.coroutines.channel): one segment
// of a buffered channel's cells, linked to the one before it and to its channel (e).
package app.coroutines.channel

class ChannelSegment<E>(@JvmField val id: Long, @JvmField val prev: ChannelSegment<E>?, @JvmField val e: Any?, @JvmField val pointers: Int)
