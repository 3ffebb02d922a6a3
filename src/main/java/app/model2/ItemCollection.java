/*
 * A PartitionSource backed by one mutable list. getItems returns that same list rather than a
 * copy, so changes made by callers are seen here.
 */
package app.model2;

import app.common.Dimension;
import app.partition.PartitionSource;

import java.util.ArrayList;

public final class ItemCollection implements PartitionSource {
    public static final String TAG = ItemCollection.class.getSimpleName();
    public static final Dimension DEFAULT_SIZE = new Dimension(25, 0);
    public final ArrayList items = new ArrayList();

    @Override
    public final ArrayList getItems() {
        return items;
    }
}
