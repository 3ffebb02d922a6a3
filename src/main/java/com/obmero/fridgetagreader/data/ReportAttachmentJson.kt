/*
 * Builds a report attachment record from an EltaVio entity in from(), copying its facility,
 * location, refrigerator, barcode and note fields into nested section classes. AppInfo's lateinit
 * fields are only filled inside from(), so reading them on an instance made with the bare
 * constructor throws. The reason and alarm texts are looked up as English string resources. The
 * send time and the device's automatic-time setting are read at the moment from() runs.
 */
package com.obmero.fridgetagreader.data

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import clock.TrueTimeClock
import app.logging.AppLogger
import app.reports.PreferenceStore
import text.EmailTextReader
import java.io.File
import java.util.Date

class ReportAttachmentJson {
    val version = 4

    var reportId: String = ""
    var timestamp: Long = 0
    var emailSentTimestamp: Long = 0

    /**
     * Every section is set by from(), so null here only means the record was built without it.
     */
    var facility: Facility? = null
    var location: Location? = null
    var alarmExplanation: String? = null
    var manualReportReason: String? = null
    var manualReportDetails: String? = null
    var refrigerator: Refrigerator? = null
    var appInfo: AppInfo = AppInfo()
    var notes: String? = null

    class Facility {
        var country: String? = null
        var district: String? = null
        var state: String? = null
        var name: String? = null
        var managerName: String? = null
        var managerPhone: String? = null
    }

    // current location structure
    class Location {
        /**
         * Filled from the entity's location and stays null when the entity has none.
         */
        var initial: LocationData? = null
        /**
         * Filled from the entity's locationUsed, which can differ from the initial fix and is null
         * when absent.
         */
        var used: LocationData? = null
        var gpsCorrectionUsed: Boolean = false
    }

    class LocationData {
        var accuracy: Float? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var fixUtcTime: Long? = null
    }

    // refrigerator data structure
    class Refrigerator {
        var manufacturer: String? = null
        var deviceId: String? = null
        var deviceManufacturer: String? = null
        var model: String? = null
        var working: Boolean? = null
        var temperature: Double? = null
        var barcodeData: List<BarcodeData>? = null
    }

    // application info
    class AppInfo {
        lateinit var version: String
        lateinit var phoneModel: String
        lateinit var os: String
        var osVersion: Int = 0

        // whether TrueTime is being used instead of phone time
        var isTrueTime: Boolean = false

        // whether automatic setting of time is enabled on the device
        var isAutomaticTime: Boolean = false
    }

    companion object {
        /**
         * AUTO_TIME holds 1 when network time is on, and a missing setting falls back to 0, which
         * reads as false.
         */
        private fun isAutomaticTime(context: Context): Boolean
                = Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME, 0) == 1

        fun from(
            context: Context,
            stringRetrieval: PreferenceStore,
            entity: EltaVio
        ): ReportAttachmentJson {

            // looks up the string resource named by the normalized key in the English locale
            fun String?.englishTranslation(): String? {
                // Null or blank input gives null rather than a lookup. For example, "  " yields
                // null.
                return this?.takeUnless { it.isBlank() }?.let { text ->

                    val toRetrieve = EmailTextReader.normalize(text).trim()

                    // getIdentifier returns 0 when no such string exists; getString(0) then throws
                    // NotFoundException, and the catch turns that into "".
                    val id = stringRetrieval.context.resources.getIdentifier(
                        toRetrieve, "string", stringRetrieval.context.packageName
                    )

                    try {
                        val locale = PreferenceStore.US_LOCALE
                        val config = stringRetrieval.context.resources.configuration
                        // The lookup works on a copy of the configuration, so the app's own
                        // context keeps its current locale.
                        val conf = Configuration(config)
                        conf.setLocale(locale)
                        val localizedContext = stringRetrieval.context.createConfigurationContext(conf)

                        localizedContext.resources?.getString(id)
                            .toString()
                    } catch (e: Resources.NotFoundException) {
                        AppLogger.warning("StringRetrieval", "Failed to retrieve a value with '$toRetrieve': ${e.message}")
                        ""
                    }
                }
            }

            val json = ReportAttachmentJson()

            json.reportId = entity.uuid
            json.timestamp = entity.timestamp.time
            // TrueTimeClock is used only after it is initialized; otherwise the phone clock
            // supplies the send time.
            json.emailSentTimestamp = (if (TrueTimeClock.isInitialized())
                TrueTimeClock.now()
            else
                Date()).time

            val initialLocation = Location()
            initialLocation.initial = entity.location?.let {
                LocationData().let { loc ->
                    loc.accuracy = it.accuracy
                    loc.latitude = it.latitude
                    loc.longitude = it.longitude
                    loc.fixUtcTime = it.time
                    loc
                }
            }

            initialLocation.used = entity.locationUsed?.let {
                LocationData().let { loc ->
                    loc.accuracy = it.accuracy
                    loc.latitude = it.latitude
                    loc.longitude = it.longitude
                    loc.fixUtcTime = it.time
                    loc
                }
            }
            // A missing correction flag is recorded as false.
            initialLocation.gpsCorrectionUsed = entity.gpsCorrectionUsed ?: false
            json.location = initialLocation

            val facility = Facility()
            facility.name = entity.facility
            facility.district = entity.district
            facility.state = entity.state
            facility.country = entity.country
            facility.managerName = entity.facilityManager
            facility.managerPhone = entity.facilityManagerPhone
            json.facility = facility

            json.manualReportReason = entity.noDataReason.englishTranslation()
            // Blank details are stored as null, so "" and " " both become null, while "door open"
            // is kept unchanged.
            json.manualReportDetails = entity.noDataDetails.let {
                if (it.isNullOrBlank()) null
                else it
            }

            val refrigerator = Refrigerator()
            refrigerator.manufacturer = entity.manufacturer
            refrigerator.model = entity.model
            refrigerator.deviceId = entity.deviceId
            refrigerator.deviceManufacturer = entity.loggerManufacturer
            refrigerator.working = entity.isWorking
            refrigerator.temperature = entity.temperature
            // Only the file name of each photo path is kept. For example, "/a/b/img1.jpg" becomes
            // "img1.jpg".
            refrigerator.barcodeData = entity.barcodeData.map { it.copy(photo = File(it.photo).name) }
            json.refrigerator = refrigerator

            json.appInfo.version = "1.17.4(1912182233)"
            json.appInfo.phoneModel = Build.MODEL
            json.appInfo.os = "Android"
            json.appInfo.osVersion = Build.VERSION.SDK_INT
            // A missing trueTime flag is recorded as false.
            json.appInfo.isTrueTime = entity.trueTime ?: false
            // Read from the device's settings at build time, not from the entity.
            json.appInfo.isAutomaticTime = isAutomaticTime(context)

            json.notes = entity.notes
            // Uses the same English lookup as the manual report reason: null for blank input and
            // "" when no resource matches.
            json.alarmExplanation = entity.alarmExplanation.englishTranslation()

            return json
        }
    }
}
