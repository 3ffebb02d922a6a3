// Stand-in for Room's Migration under its shrunk name (P1.a_2): migrate hands the database on to a(...)
// in the shrunk database type the migrations are written against.
package P1;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a_2 extends Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(T1.b_2 database);

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        a(new T1.b_2(database));
    }
}
