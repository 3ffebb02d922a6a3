// Stand-in for Compose's global snapshot state: the lock, the next snapshot id and the ids of open snapshots.
package T;

public final class SnapshotState {
    public static final Object lock = new Object();
    public static int nextId = 1;
    public static IdSet openIds = IdSet.EMPTY;

    private SnapshotState() {
    }
}
