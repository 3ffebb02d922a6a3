/*
 * Hashtable subclass that only forwards its initial capacity and load factor to the superclass
 * constructor.
 */
package app.blockcache;

import java.util.Hashtable;

public final class BlockIndex extends Hashtable {
    public BlockIndex( final int initialCapacity, final float loadFactor ) {
        super( initialCapacity, loadFactor );
    }
}
