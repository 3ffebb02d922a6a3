// Stand-in for Room's RoomDatabase under the name the generated database code uses: the real
// RoomDatabase, with its invalidation tracker as the field that code reads.
package persistence;

import androidx.room.RoomDatabase;

public abstract class RoomDatabaseHandle extends RoomDatabase {
    public final InvalidationTracker invalidationTracker;

    protected RoomDatabaseHandle() {
        this.invalidationTracker = (InvalidationTracker) getInvalidationTracker();
    }
}
