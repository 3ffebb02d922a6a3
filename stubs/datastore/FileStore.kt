// Stand-in for DataStore's SingleProcessDataStore under another name (datastore.FileStore): the file it keeps,
// the state it publishes (a FailedState when a read or write fails) and the files open in this process, which it
// shares with FileDataStore.
package datastore

import java.io.File

class FileStore(private val produceFile: () -> File) {
    val state = StoreState()

    fun file(): File = produceFile()

    companion object {
        @JvmField
        val lock = FileDataStore.activeFilesLock

        @JvmField
        val activeFiles = FileDataStore.activeFiles
    }
}

class StoreState {
    @Volatile
    var current: Any? = null
        private set

    fun publish(state: Any?) {
        current = state
    }
}

class FailedState(val error: Throwable)
