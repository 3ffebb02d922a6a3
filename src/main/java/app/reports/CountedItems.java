/*
 * Pairs a list with an int count; the constructor throws on a null count or list, so neither field
 * is ever null.
 */
package app.reports;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CountedItems {
    public final List items;
    public final int count;

    public CountedItems(Integer count, List items) {
        Intrinsics.checkNotNull(count);
        this.count = count;
        Intrinsics.checkNotNull(items);
        this.items = items;
    }
}
