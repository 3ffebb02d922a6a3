package app.blockcache;

import java.util.EventObject;

/**
 * Event for a block evicted from the cache.
 */
public final class BlockEvent extends EventObject {
    /**
     * Creates the event.
     * 
     * @param block Block, which has caused the creation of the event
     */
    public BlockEvent( final Object block ) {
        // The evicted block is the event source, returned by getSource().
        super( block );
    }
}
