// Stand-in for Room's EntityInsertionAdapter under the name the generated DAO code uses: the real
// adapter, binding through the argument order of that code.
package persistence;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.SqlStatement;

public abstract class InsertStatementAdapter extends EntityInsertionAdapter<Object> {
    public InsertStatementAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SqlStatement statement, Object entity);

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        bind(new SqlStatement(statement), entity);
    }
}
