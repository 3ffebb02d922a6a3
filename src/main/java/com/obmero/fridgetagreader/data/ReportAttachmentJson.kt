package com.obmero.fridgetagreader.data

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import clock.TrueTimeClock
import logging.AppLogger
import strings.StringRetrieval
import text.EmailTextReader
import java.io.File
import java.util.Date

class ReportAttachmentJson {
    val version = 4

    var reportId: String = ""
    var timestamp: Long = 0
    var emailSentTimestamp: Long = 0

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
        var initial: LocationData? = null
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
        private fun isAutomaticTime(context: Context): Boolean
                = Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME, 0) == 1

        fun from(
            context: Context,
            stringRetrieval: StringRetrieval,
            entity: EltaVio
        ): ReportAttachmentJson {

            // looks up the string resource named by the normalized key in the English locale
            fun String?.englishTranslation(): String? {
                return this?.takeUnless { it.isBlank() }?.let { text ->

                    val toRetrieve = EmailTextReader.normalize(text).trim()

                    val id = stringRetrieval.context.resources.getIdentifier(
                        toRetrieve, "string", stringRetrieval.context.packageName
                    )

                    try {
                        val locale = StringRetrieval.englishLocale
                        val config = stringRetrieval.context.resources.configuration
                        val conf = Configuration(config)
                        conf.setLocale(locale)
                        val localizedContext = stringRetrieval.context.createConfigurationContext(conf)

                        localizedContext.resources?.getString(id)
                            .toString()
                    } catch (e: Resources.NotFoundException) {
                        AppLogger.warn("StringRetrieval", "Failed to retrieve a value with '$toRetrieve': ${e.message}")
                        ""
                    }
                }
            }

            val json = ReportAttachmentJson()

            json.reportId = entity.uuid
            json.timestamp = entity.timestamp.time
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

            initialLocation.used = entity.scanLocation?.let {
                LocationData().let { loc ->
                    loc.accuracy = it.accuracy
                    loc.latitude = it.latitude
                    loc.longitude = it.longitude
                    loc.fixUtcTime = it.time
                    loc
                }
            }
            initialLocation.gpsCorrectionUsed = entity.gpsCorrectionUsed
            json.location = initialLocation

            val facility = Facility()
            facility.name = entity.manufacturer
            facility.district = entity.ownerName
            facility.state = entity.customerName
            facility.country = entity.ageDescription
            facility.managerName = entity.brand
            facility.managerPhone = entity.model
            json.facility = facility

            json.manualReportReason = entity.category.englishTranslation()
            json.manualReportDetails = entity.locationText.let {
                if (it.isNullOrBlank()) null
                else it
            }

            val refrigerator = Refrigerator()
            refrigerator.manufacturer = entity.temperature
            refrigerator.model = entity.notes
            refrigerator.deviceId = entity.fridgeName
            refrigerator.deviceManufacturer = entity.barcodeValue
            refrigerator.working = entity.warranty
            refrigerator.temperature = entity.price
            refrigerator.barcodeData = entity.barcodeData.map { it.copy(photo = File(it.photo).name) }
            json.refrigerator = refrigerator

            json.appInfo.version = "1.17.4(1912182233)"
            json.appInfo.phoneModel = Build.MODEL
            json.appInfo.os = "Android"
            json.appInfo.osVersion = Build.VERSION.SDK_INT
            json.appInfo.isTrueTime = entity.isTrueTime
            json.appInfo.isAutomaticTime = isAutomaticTime(context)

            json.notes = entity.serialNumber
            json.alarmExplanation = entity.comment.englishTranslation()

            return json
        }
    }
}
