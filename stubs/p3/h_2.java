// Stand-in for the Firebase transport runtime's "record dropped events" step under the shrunk name the merged
// app/scan/TaskDispatcher hands its event store: adds the count to the log source's row for the reason.
package p3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class h_2 {
    private final long count;
    private final String logSource;
    private final n3.c_2 reason;

    public h_2(long count, String logSource, n3.c_2 reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }

    public void apply(SQLiteDatabase db) {
        SQLiteStatement update = db.compileStatement("UPDATE log_event_dropped SET events_dropped_count"
                + " = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        update.bindLong(1, count);
        update.bindString(2, logSource);
        update.bindLong(3, reason.number);
        if (update.executeUpdateDelete() == 0) {
            ContentValues row = new ContentValues();
            row.put("log_source", logSource);
            row.put("reason", reason.number);
            row.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, row);
        }
    }
}
