// Stand-in for the Firebase transport runtime's SQLiteEventStore under the shrunk name the merged
// app/scan/TaskDispatcher uses: its database (events and dropped-event counts), the id list of a
// delete, a step run in one transaction and one applied to a cursor (app/scan/BarcodeTask).
package q3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

public final class l_2 {
    /** The encoding events are stored in. */
    public static final h3.b_2 y = new h3.b_2("proto");

    private final SQLiteDatabase db;

    public l_2(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, payload BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
    }

    /** "(id1, id2, ...)" for an IN clause. */
    public static String t(Iterable ids) {
        StringBuilder text = new StringBuilder("(");
        for (Iterator it = ids.iterator(); it.hasNext(); ) {
            text.append(((Number) it.next()).longValue());
            if (it.hasNext()) {
                text.append(',');
            }
        }
        return text.append(')').toString();
    }

    /** Applies the step to the cursor, then closes it. */
    public static Object w(Cursor cursor, j_2 step) {
        try {
            return step.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public SQLiteDatabase d() {
        return db;
    }

    public void l(p3.h_2 step) {
        db.beginTransaction();
        try {
            step.apply(db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
