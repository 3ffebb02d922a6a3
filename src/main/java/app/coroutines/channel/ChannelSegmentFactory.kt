/*
 * Creates the segment with the given id that follows prev, reusing prev's e; prev must be
 * non-null.
 */
package app.coroutines.channel

internal object ChannelSegmentFactory : Function2<Long, ChannelSegment<Any?>?, ChannelSegment<Any?>> {
  override fun invoke(id: Long, prev: ChannelSegment<Any?>?): ChannelSegment<Any?> =
    ChannelSegment(id, prev!!, prev.e!!, 0)
}
