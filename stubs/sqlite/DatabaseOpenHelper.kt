// Stand-in for AndroidX sqlite-framework's FrameworkSQLiteOpenHelper (its settings) and the platform open helper it makes
// (OpenHelper over SQLiteOpenHelper, the database reference, callback and data-loss flag), AppContextCallback kind 7.
package sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import holders.RefHolder

class FrameworkOpenHelper(
    val context: Context,
    val name: String?,
    val callback: SupportSQLiteOpenHelper.Callback,
    val useNoBackupDirectory: Boolean,
    val allowDataLossOnRecovery: Boolean,
) {
    var writeAheadLoggingEnabled = false
}

class DatabaseOpenHelper(
    context: Context,
    name: String?,
    val dbRef: RefHolder,
    val callback: SupportSQLiteOpenHelper.Callback,
    val allowDataLossOnRecovery: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {
    override fun onCreate(db: SQLiteDatabase) {
        dbRef.value = db
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        dbRef.value = db
    }
}
