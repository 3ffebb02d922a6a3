// Stand-in for Room's RoomSQLiteQuery under the name the generated DAO code uses: a pooled query with
// its bound arguments.
package persistence;

import androidx.room.RoomSQLiteQuery;

public final class RoomSqlStatement {
    public final RoomSQLiteQuery query;

    public RoomSqlStatement(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static RoomSqlStatement acquire(int argumentCount, String sql) {
        return new RoomSqlStatement(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public String getSql() {
        return query.getSql();
    }

    public void release() {
        query.release();
    }
}
