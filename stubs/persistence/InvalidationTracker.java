// Stand-in for Room's InvalidationTracker under the name the generated database code uses: the real
// tracker, with the trigger sync that Room keeps internal.
package persistence;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Map;
import java.util.Set;

public class InvalidationTracker extends androidx.room.InvalidationTracker {
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTables,
            Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
    }

    public void syncTriggers(SupportSQLiteDatabase database) {
        syncTriggers$room_runtime_release(database);
    }
}
