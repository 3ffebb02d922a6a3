// Stand-in for Compose's Snapshot: its id and the ids it does not see.
package T;

public class Snapshot {
    public final int id;
    public final IdSet invalid;

    public Snapshot(int id, IdSet invalid) {
        this.id = id;
        this.invalid = invalid;
    }
}
