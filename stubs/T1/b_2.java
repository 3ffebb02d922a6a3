// Stand-in for SupportSQLiteDatabase under its shrunk name (T1.b_2), as the migrations call it:
// q runs a statement, h0 a query, and h updates rows of eltavio_table, the table those calls name nowhere.
package T1;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class b_2 {
    public final SupportSQLiteDatabase database;

    public b_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void q(String sql) {
        database.execSQL(sql);
    }

    public Cursor h0(SupportSQLiteQuery query) {
        return database.query(query);
    }

    public int h(ContentValues values, String whereClause, String[] whereArgs) {
        return database.update("eltavio_table", SQLiteDatabase.CONFLICT_NONE, values, whereClause, whereArgs);
    }
}
