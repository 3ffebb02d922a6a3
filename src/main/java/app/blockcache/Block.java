package app.blockcache;

import ext2.BlockStorage;

import logging.EventLog;
import logging.EventLogs;

/**
 * A block of data held in the block cache.
 */
public final class Block {
    public static final EventLog logger = EventLogs.forClass( Block.class );

    /**
     * Offset of the block in its storage.
     */
    public long blockOffset;

    /**
     * The storage of the block.
     */
    public BlockStorage storage;

    /**
     * The data of the block.
     */
    public byte[] data;

    /**
     * Flag indicating whether the block is dirty (and therefore needs to be flushed) or not.
     */
    public boolean dirty;

    /**
     * Flush the block to the storage if it has been marked dirty.
     */
    public final void flush() {
        // A clean block causes no write and no log line.
        if ( dirty ) {
            // Writes the whole data array at blockOffset in its storage.
            storage.writeBlock( blockOffset, true, data );
            logger.debug( "BLOCK FLUSHED FROM CACHE" );
        }
    }
}
