// Stand-in for Room's SupportSQLiteQuery under its shrunk name (S1.f_2), as the framework cursor factory uses
// it: h(program) binds the query's arguments to the program (the real query's bindTo).
package S1;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class f_2 {
    private final SupportSQLiteQuery query;

    public f_2(SupportSQLiteQuery query) {
        this.query = query;
    }

    public void h(SupportSQLiteProgram program) {
        query.bindTo(program);
    }
}
