// Stand-in for Room's DBUtil under the name the generated DAO code uses.
package query;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import persistence.RoomSqlStatement;

public final class ResultUtilsKt {
    public static Cursor query(RoomDatabase database, RoomSqlStatement statement) {
        return DBUtil.query(database, statement.query, false, null);
    }
}
