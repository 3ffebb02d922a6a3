// Stand-in for AndroidX DataStore's single-process file store (the file it produces and the set of files open
// in this process) and its data source, as AppContextCallback kinds 2 and 8 use them.
package datastore

import java.io.File

class FileDataStore(val produceFile: () -> File) {
    companion object {
        @JvmField
        val activeFilesLock = Any()

        @JvmField
        val activeFiles = mutableSetOf<String>()
    }
}

class DataStoreSource(val store: FileDataStore)
