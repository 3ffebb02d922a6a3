// Stand-in for Compose's ReadonlySnapshot: a snapshot with the observer told of each state read.
package T;

import kotlin.jvm.functions.Function1;

public final class ReadSnapshot extends Snapshot {
    public final Function1<Object, Object> readObserver;

    public ReadSnapshot(int id, IdSet invalid, Function1<Object, Object> readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
    }
}
