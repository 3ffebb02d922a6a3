// Stand-in for SupportSQLiteQueryBuilder under its shrunk name (S1.g_2), as the migrations use it: a
// query on eltavio_table with selection b, arguments c and order d.
package S1;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;

public final class g_2 {
    public String b;
    public Object[] c;
    public String d;

    public SupportSQLiteQuery a() {
        return SupportSQLiteQueryBuilder.builder("eltavio_table").selection(b, c).orderBy(d).create();
    }
}
