// Stand-in for kotlinx.coroutines' BufferOverflow under another name (channels.OverflowPolicy).
package channels;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Each constant carries kotlinx.coroutines' matching BufferOverflow.
 */
public enum OverflowPolicy {
    SUSPEND(BufferOverflow.SUSPEND),
    DROP_OLDEST(BufferOverflow.DROP_OLDEST),
    DROP_LATEST(BufferOverflow.DROP_LATEST);

    public final BufferOverflow overflow;

    OverflowPolicy(BufferOverflow overflow) {
        this.overflow = overflow;
    }
}
