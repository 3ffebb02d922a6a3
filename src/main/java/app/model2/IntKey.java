/*
 * Keyed item identified by a single immutable int id.
 */
package app.model2;

import app.partition.KeyedItem;

public final class IntKey implements KeyedItem {
    public final int id;

    public IntKey(final int id) {
        this.id = id;
    }
}
