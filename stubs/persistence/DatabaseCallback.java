// Stand-in for Room's RoomOpenHelper under the name the generated database code uses: the open-helper
// callback that creates, migrates and validates the schema through the generated delegate.
package persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

public class DatabaseCallback extends RoomOpenHelper {
    public DatabaseCallback(DatabaseConfiguration configuration, Delegate delegate) {
        super(configuration, delegate, "eltavio_database_v" + delegate.version);
    }
}
