/*
 * Describes a snapshot of a connected EMS USB device and provides helpers that sort files on the
 * device's root by filename regex. The regexes capture a device identifier in group 1 and, for
 * JSON data files, a timestamp in group 2. Inside the history folder, only the history file whose
 * parsed timestamp is greatest is kept. createFilesBundle walks the root once and chooses the
 * parse and download predicates from the manufacturer and product ID. It packs the results into a
 * UsbFilesBundle.
 */
package com.obmero.fridgetagreader.data.entities.usb

import android.net.Uri
import clock.TrueTimeClock
import com.obmero.fridgetagreader.data.entities.RelativeTimestamp
import app.garvator.DeviceCapacity
import app.garvator.UsbFile
import java.util.Date

/**
 * time defaults to TrueTimeClock.now() once that clock is initialized and to the device clock
 * otherwise. trueTime records which of the two sources applied.
 */
data class EmsDevice @JvmOverloads constructor(
    val time: Date = if (TrueTimeClock.isInitialized()) {
        TrueTimeClock.now()
    } else {
        Date()
    },
    val trueTime: Boolean = TrueTimeClock.isInitialized(),
    val serialNumber: String,
    val manufacturer: EmsManufacturer,
    val productId: Int,
    val vendorId: Int,
    private val copyBufferSize: Int,
    private val fileSystemType: String,
    val fileSystem: DeviceCapacity,
    val filesBundle: UsbFilesBundle,
    val shouldValidateEms: Boolean
) {
    companion object {
        private val TAG = toString()

        /**
         * createFilesBundle matches this name ignoring case, while relevantFiles requires an exact
         * match.
         */
        const val HISTORY_FOLDER = "DATA_HISTORY"

        // EltaVio2 PIDs
        const val PID_ELTAVIO_2 = 16
        const val PID_ELTAVIO_2L_UL = 17

        // HeTL 01 Datalogger PID
        const val PID_HETL_01 = 51

        // MetaFridge CFD-50 PID
        const val PID_METAFRIDGE_CFD_50 = 9219
        private const val PID_INDIGO = 22314


        // EMS file patterns
        val AUCMA_DATA_PATTERN = """([A-Z0-9-]+)_\d+_\d+.*\.csv$""".toRegex()
        val BERLINGER_DATA_PATTERN = """([A-Z0-9-]+)_\d+\.txt$""".toRegex()
        val HAIER_DATA_PATTERN = """^(HE[0-9]+)\.[Cc][Ss][Vv]$""".toRegex()
        /**
         * Group 1 is the text before the first underscore and may be empty. Group 2 starts with P
         * and is parsed as a timestamp. For example, "X9_CURRENT_DATA_P12.json" gives "X9" and
         * "P12".
         */
        val CURRENT_DATA_FILE_PATTERN = """^([^._]*)_CURRENT_DATA_(P[A-Z0-9]+.*)\.json$""".toRegex()
        /**
         * The prefix must be non-empty and cannot contain an underscore. So a CURRENT_DATA name
         * never matches here, because "_DATA_" would have to follow the first underscore directly.
         */
        val HISTORY_DATA_FILE_PATTERN = """^([^._]+)_DATA_(P[A-Z0-9]+.*)\.json$""".toRegex()
        val SYNC_DATA_FILE_PATTERN = """^([^._]*)_SYNC_P[A-Z0-9]+.*\.json$""".toRegex()
        val PDF_DATA_FILE_PATTERN = """^([^._]*)_60DTR_SUMMARY_P[A-Z0-9]+.*\.pdf$""".toRegex()

        /**
         * The PDF summary is downloadable but left out of the parse list below.
         */
        val EMS_FILE_PATTERNS = listOf(CURRENT_DATA_FILE_PATTERN, HISTORY_DATA_FILE_PATTERN, SYNC_DATA_FILE_PATTERN, PDF_DATA_FILE_PATTERN)
        val EMS_PARSE_PATTERNS = listOf(CURRENT_DATA_FILE_PATTERN, HISTORY_DATA_FILE_PATTERN, SYNC_DATA_FILE_PATTERN)

        /**
         * Accepts regular files whose whole name matches one of the four EMS patterns.
         */
        fun emsFileFilter(file: UsbFile): Boolean {
            return !file.isDirectory && EMS_FILE_PATTERNS.any { it.matches(file.name) }
        }

        // accepts every regular file
        fun anyFileFilter(file: UsbFile): Boolean {
            return !file.isDirectory
        }

        /**
         * Checks only the name, so a directory with a matching name also passes.
         */
        fun isPqsParsableFile(file: UsbFile): Boolean {
            return EMS_PARSE_PATTERNS.any { it.matches(file.name) }
        }

        fun isBerlingerParsableFile(file: UsbFile): Boolean {
            return BERLINGER_DATA_PATTERN.matches(file.name)
        }

        fun isAcumaParsableFile(file: UsbFile): Boolean {
            return AUCMA_DATA_PATTERN.matches(file.name)
        }

        fun nonDirectoryFiles(file: UsbFile): List<UsbFile> {
            return file.listFiles()
                .filterNot { it.isDirectory }
                .toList()
        }

        /**
         * Returns only the newest history file from inside the history folder. Top-level entries
         * are added when their name matches one of the four patterns, and a directory with such a
         * name is added too. Entries inside other subfolders are ignored.
         */
        fun relevantFiles(root: UsbFile): ArrayList<UsbFile> {
            val relevantFiles: ArrayList<UsbFile> = arrayListOf()

            //get json data history
            root.listFiles().forEach { item ->
                if (item.isDirectory && item.name == HISTORY_FOLDER) {
                    item.listFiles()
                        .map {
                            // The pattern is anchored, so find behaves like a full match. Names
                            // that do not match, or whose parsed timestamp is null, are dropped by
                            // filterNotNull.
                            val timestamp = HISTORY_DATA_FILE_PATTERN.find(it.name)?.let { res ->
                                val ts = res.groupValues[2]
                                RelativeTimestamp.Companion.parse(ts)
                            }
                            if (timestamp != null)
                                Pair(it, timestamp)
                            else
                                null
                        }.filterNotNull().let { filteredFiles ->

                        //we only store the newest file
                            filteredFiles.maxByOrNull { it.second }?.first?.let {
                                relevantFiles.add(it)
                            }
                    }
                } else {
                    // store any other relevant files
                    if (CURRENT_DATA_FILE_PATTERN.matches(item.name)) {
                        relevantFiles.add(item)
                    } else if (PDF_DATA_FILE_PATTERN.matches(item.name)) {
                        relevantFiles.add(item)
                    } else if (SYNC_DATA_FILE_PATTERN.matches(item.name)) {
                        relevantFiles.add(item)
                    } else if (HISTORY_DATA_FILE_PATTERN.matches(item.name)) {
                        relevantFiles.add(item)
                    }
                }
            }

            return relevantFiles
        }

        /**
         * Patterns are tried in this order, and the first one that matches any file wins. With
         * files "A_SYNC_P1.json" and "B_DATA_P2.json", the result is "B", because the history
         * pattern is tried before the sync pattern.
         */
        fun findFileIdentifier(files: List<UsbFile>): String? = findIdentifier(files, CURRENT_DATA_FILE_PATTERN)  //prefer current data for serial number
            ?: findIdentifier(files, HISTORY_DATA_FILE_PATTERN)
            ?: findIdentifier(files, SYNC_DATA_FILE_PATTERN)
            ?: findIdentifier(files, PDF_DATA_FILE_PATTERN)

        private fun extractIdentifier(file: UsbFile, pattern: Regex): String? {
            return pattern.find(file.name)?.groupValues?.let {
                it[1]
            }
        }

        /**
         * The return inside forEach leaves findIdentifier itself, so the first file in list order
         * that matches decides the result.
         */
        fun findIdentifier(files: List<UsbFile>, pattern: Regex): String? {
            files.forEach { file ->
                extractIdentifier(file, pattern)?.let { return it }
            }

            return null
        }

        fun isEmsFile(file: UsbFile): Boolean {
            return HISTORY_DATA_FILE_PATTERN.matches(file.name)
                    || CURRENT_DATA_FILE_PATTERN.matches(file.name)
                    || SYNC_DATA_FILE_PATTERN.matches(file.name)
        }

        fun isEmsUri(file: Uri): Boolean {
            // A null lastPathSegment becomes the string "null", which matches none of the
            // patterns, so the result is false.
            val uriString = file.lastPathSegment.toString()
            return HISTORY_DATA_FILE_PATTERN.matches(uriString)
                    || CURRENT_DATA_FILE_PATTERN.matches(uriString)
                    || SYNC_DATA_FILE_PATTERN.matches(uriString)
        }

        fun createFilesBundle(
            manufacturer: EmsManufacturer,
            productId: Int,
            fileSystemRoot: UsbFile
        ): UsbFilesBundle {
            val allFiles = mutableListOf<UsbFile>()
            val parseableFiles = mutableListOf<UsbFile>()
            var dataHistoryFolder: String? = null
            var dataHistoryCount = 0

            // The Aucma, Berlinger and Haier products named here get a manufacturer-specific name
            // test. Every other device uses the PQS JSON patterns.
            val isFileParseable: (UsbFile) -> Boolean = when (manufacturer) {
                EmsManufacturer.AUCMA -> when(productId) {
                    PID_METAFRIDGE_CFD_50 -> ::isAcumaParsableFile
                    else -> ::isPqsParsableFile
                }
                EmsManufacturer.BERLINGER -> when(productId) {
                    PID_ELTAVIO_2, PID_ELTAVIO_2L_UL -> ::isBerlingerParsableFile
                    else -> ::isPqsParsableFile
                }
                EmsManufacturer.HAIER -> {
                    when(productId) {
                        PID_HETL_01 -> EmsDeviceCompanionGetParsableFileFilterClosure5
                        else -> ::isPqsParsableFile
                    }
                }
                else -> ::isPqsParsableFile
            }

            // The same special products may download any regular file. All others are limited to
            // names matching the EMS patterns.
            val isFileDownloadable = when(manufacturer) {
                EmsManufacturer.AUCMA -> when (productId) {
                    PID_METAFRIDGE_CFD_50 -> ::anyFileFilter
                    else -> ::emsFileFilter
                }
                EmsManufacturer.BERLINGER -> when (productId) {
                    PID_ELTAVIO_2, PID_ELTAVIO_2L_UL -> ::anyFileFilter
                    else -> ::emsFileFilter
                }
                EmsManufacturer.HAIER -> when (productId) {
                    PID_HETL_01 -> ::anyFileFilter
                    else -> ::emsFileFilter
                }
                else -> ::emsFileFilter
            }

            // map is used only for its side effects on the lists and the two vars, and its result
            // is discarded.
            fileSystemRoot
                .listFiles()
                .map { file ->
                    if (file.isDirectory) {
                        // The folder's actual spelling is stored. If several entries differ only
                        // in case, the last one's name and count overwrite earlier ones.
                        if (file.name.equals(HISTORY_FOLDER, ignoreCase = true)) {
                            dataHistoryFolder = file.name

                            file.listFiles().map {
                                val timestamp = HISTORY_DATA_FILE_PATTERN.find(it.name)?.let { res ->
                                    val ts = res.groupValues[2]
                                    RelativeTimestamp.Companion.parse(ts)
                                }
                                if (timestamp != null)
                                    Pair(it, timestamp)
                                else
                                    null
                            }
                                .filterNotNull()
                                .let { filteredFiles ->
                                    //we only store the newest file
                                    filteredFiles.maxByOrNull { it.second }?.first?.let {
                                        // The newest history file goes only to parseableFiles.
                                        // Neither the history folder nor its files are added to
                                        // allFiles.
                                        parseableFiles.add(it)
                                    }
                                }

                            // This counts every name that matches the history pattern, including
                            // files whose timestamp parsed to null and were skipped above.
                            dataHistoryCount = file.listFiles()
                                .filter { HISTORY_DATA_FILE_PATTERN.matches(it.name) }
                                .size
                        } else {
                            // Other directories are kept as single entries without descending into
                            // them.
                            allFiles.add(file)
                        }
                    } else {
                        allFiles.add(file)
                    }
                }

            // Arguments are positional, so their order must follow the UsbFilesBundle constructor.
            return UsbFilesBundle(
                allFiles.toList(),
                parseableFiles.toList(),
                dataHistoryFolder,
                isFileDownloadable,
                isFileParseable,
                dataHistoryCount,
            )
        }
    }
}
