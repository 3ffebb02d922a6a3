// sqlite-framework's FrameworkSQLiteProgram under its shrunk name (O1.v_2): the real class, binding to an
// SQLiteProgram.
package O1;

import android.database.sqlite.SQLiteProgram;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public class v_2 extends FrameworkSQLiteProgram {
    public v_2(SQLiteProgram delegate) {
        super(delegate);
    }
}
