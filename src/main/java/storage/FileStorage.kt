package storage

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.Observer

/**
 * The app's stored settings (the "VaroPrefs" preferences): whether EMS debugging is on, and whether the
 * chart screen has paused the report screens. Writers lock on [lock]; [listener] hears each change of
 * the EMS debugging switch.
 */
class FileStorage(context: Context) {
    @JvmField
    val lock = Any()

    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("VaroPrefs", Context.MODE_PRIVATE)

    @JvmField
    var listener: Observer<Boolean> = Observer { }

    @Volatile
    var isPaused = false
        private set

    fun isEmsDebugging(): Boolean = synchronized(lock) {
        preferences.getBoolean("emsDebuggingState", false)
    }

    fun setPaused(paused: Boolean) {
        isPaused = paused
    }
}
