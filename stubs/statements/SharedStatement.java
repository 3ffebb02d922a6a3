// Stand-in for Room's SharedSQLiteStatement under the name the generated DAO code uses: one reusable
// compiled statement per query, handed out as that code's SqlStatement.
package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import sqlite.SqlStatement;

public abstract class SharedStatement {
    private final SharedSQLiteStatement statement;

    public SharedStatement(RoomDatabase database) {
        this.statement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return SharedStatement.this.createQuery();
            }
        };
    }

    public abstract String createQuery();

    public SqlStatement acquire() {
        return new SqlStatement(statement.acquire());
    }

    public void release(SqlStatement sqlStatement) {
        statement.release(sqlStatement.statement);
    }
}
