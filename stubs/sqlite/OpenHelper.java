// Stand-in for SupportSQLiteOpenHelper under the name the generated database code uses.
package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface OpenHelper extends SupportSQLiteOpenHelper {
}
