// Stand-in for Kotlin's ReversedListReadOnly under another name (app.core.ReversedListView): a read-only view
// of a list in the opposite order.
package app.core;

import java.util.AbstractList;
import java.util.List;

public final class ReversedListView extends AbstractList {
    private final List delegate;

    public ReversedListView(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return delegate.get(delegate.size() - 1 - index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
