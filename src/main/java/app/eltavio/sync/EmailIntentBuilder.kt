/*
 * Turns an email template into the subject, body and attachment list of a report email. invoke
 * builds a ReportAttachmentJson from the EltaVio and then fills the template's {{...}}
 * placeholders one String.replace at a time. Factory strings serve as sub-templates, and the
 * factory's unknown text stands in where a facility value is null. Finally it gathers FileProvider
 * content URIs for the JSON report file, existing photos, barcode photos, the chart image and
 * document files, and returns them with the subject and body in an EmailIntentData carrying the
 * EltaVio's id.
 */
package app.eltavio.sync

import storage.AppStorage
import text.EmailTextReader
import com.intven.varo.R
import com.obmero.fridgetagreader.data.BarcodeData
import com.obmero.fridgetagreader.data.EltaVio
import com.obmero.fridgetagreader.data.ReportAttachmentJson
import com.obmero.fridgetagreader.data.entities.EmailIntentData
import com.obmero.fridgetagreader.data.entities.usb.EmsDevice
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.util.Date
import java.util.Locale

class EmailIntentBuilder(
    private val factory: ReportRepository,
    private val attachments: EltaVio,
) : Function1<String, EmailIntentData?> {

    override fun invoke(emailTemplate: String): EmailIntentData? {
        // Fallback text for facility fields that are null; it is not used for other missing
        // values, which are either dropped or turned into a no.
        val default = factory.getString2(R.string.unknown)
        val context: Context = factory.context
        val attachmentJson = ReportAttachmentJson.from(context, factory.jsonWriter, attachments)
        // -----------------  START REPLACING VALUES IN EMAIL_TEMPLATE  ----------------------
        var result = emailTemplate
        // replace parameters in email
        // DATE
        val reportDate = Date(attachmentJson.timestamp)
        // The " UTC" suffix is literal text, so the zone actually shown depends on how
        // factory.dateFormat is configured.
        val reportDateStr = "${factory.dateFormat.format(reportDate)} UTC"
        result = result.replace("{{DATE}}", reportDateStr)

        // REPORT_ID
        result = result.replace("{{REPORT_ID}}", attachmentJson.reportId)

        // LOCATION
        var location = ""
        // Each available location appends its own copy of the location sub-template and fills it
        // right away. The first copy's placeholders are already gone by then, so the second round
        // of replaces only touches the newly appended copy. With no location data, {{LOCATION}}
        // becomes empty.
        attachmentJson.location?.initial?.let { initialLocation ->
            location += "Initial ${factory.getString2(R.string.email_body_location)}"
            location = location.replace("{{LATITUDE}}", initialLocation.latitude.toString())
            location = location.replace("{{LONGITUDE}}", initialLocation.longitude.toString())
            // Locale.US keeps a dot as the decimal separator, so an accuracy of 3.456 becomes "
            // +/- 3.46 m".
            location = location.replace(
                "{{ACCURACY}}",
                String.format(Locale.US, " +/- %.02f m", initialLocation.accuracy)
            )
        }
        attachmentJson.location?.used?.let { usedLocation ->
            location += "Used ${factory.getString2(R.string.email_body_location)}"
            location = location.replace("{{LATITUDE}}", usedLocation.latitude.toString())
            location = location.replace("{{LONGITUDE}}", usedLocation.longitude.toString())
            location = location.replace(
                "{{ACCURACY}}",
                String.format(Locale.US, " +/- %.02f m", usedLocation.accuracy)
            )
        }
        result = result.replace("{{LOCATION}}", location)

        // FACILITY
        if (!attachmentJson.facility?.name.isNullOrBlank()) {
            result =
                result.replace("{{FACILITY}}", "Facility name:\n${attachmentJson.facility?.name ?: default}")
        } else {
            result = result.replace("{{FACILITY}}", "")
        }
        // Unlike the name, these facility fields are inserted as they are even when blank; only
        // null falls back to the unknown text.
        result = result.replace(
            "{{DISTRICT}}",
            attachmentJson.facility?.district ?: default
        )
        result = result.replace("{{STATE}}", attachmentJson.facility?.state ?: default)
        result = result.replace("{{COUNTRY}}", attachmentJson.facility?.country ?: default)
        result = result.replace(
            "{{FACILITY_MANAGER}}",
            attachmentJson.facility?.managerName ?: default
        )
        result = result.replace(
            "{{FACILITY_MANAGER_PHONE}}",
            attachmentJson.facility?.managerPhone ?: default
        )

        // MANUAL or 30DTR report
        var subject = ""
        var manualReason = ""
        // A non-blank manual reason marks the report as manual and picks the manual subject.
        // Otherwise, including a whitespace-only reason, the 30DTR subject is used and
        // {{MANUAL_REASON}} is cleared.
        if (!attachmentJson.manualReportReason.isNullOrBlank()) {

            subject = context.getString(R.string.email_subject_manual)
            manualReason =
                factory.getString2(R.string.email_body_no_data)
            manualReason = manualReason.replace(
                "{{NO_DATA_REASON}}",
                EmailTextReader.sanitize(attachmentJson.manualReportReason)
            )
        } else {
            subject = context.getString(R.string.email_subject_30dtr)
        }
        result = result.replace("{{MANUAL_REASON}}", manualReason)
        // The optional free-text sections share one pattern: a non-blank value is sanitized and
        // placed into its own sub-template, otherwise the placeholder is removed so no empty
        // heading is left behind.
        result = result.replace(
            "{{MANUAL_DETAILS}}",
            if (!attachmentJson.manualReportDetails.isNullOrBlank()) {
                factory.getString2(R.string.email_body_no_data_details).replace(
                    "{{NO_DATA_DETAILS}}",
                    EmailTextReader.sanitize(attachmentJson.manualReportDetails)
                )
            } else ""
        )
        result = result.replace(
            "{{ALARM_EXPLANATION}}",
            if (!attachmentJson.alarmExplanation.isNullOrBlank()) {
                factory.getString2(R.string.email_body_alarm_explanation).replace(
                    "{{ALARM_EXPLANATION_DETAILS}}",
                    EmailTextReader.sanitize(attachmentJson.alarmExplanation)
                )
            } else ""
        )
        result = result.replace(
            "{{NOTES}}",
            if (!attachmentJson.notes.isNullOrBlank()) {
                factory.getString2(R.string.email_body_notes)
                    .replace(
                        "{{NOTE_DETAILS}}",
                        EmailTextReader.sanitize(attachmentJson.notes).trim()
                    )
            } else ""
        )
        // REFRIGERATOR
        attachmentJson.refrigerator.let { refrigerator ->
            if (refrigerator != null) {
                // The header appears if any refrigerator field is non-null. It is replaced before
                // the field placeholders below, so any of them inside its sub-template are filled
                // by the following replaces as well.
                result = result.replace(
                    "{{REFRIGERATOR}}",
                    if (refrigerator.manufacturer != null
                        || refrigerator.model != null
                        || refrigerator.deviceId != null
                        || refrigerator.deviceManufacturer != null
                        || refrigerator.working != null
                        || refrigerator.temperature != null
                    ) {
                        factory.getString2(R.string.email_body_refrigerator)
                    } else ""
                )
                result = result.replace(
                    "{{MANUFACTURER}}",
                    if (!refrigerator.manufacturer.isNullOrBlank()) {
                        // The fragment's own {{MANUFACTURER}} is filled before the fragment enters
                        // the body, so the outer replace inserts a finished line rather than
                        // another placeholder.
                        factory.getString2(R.string.email_body_manufacturer)
                            .replace(
                                "{{MANUFACTURER}}",
                                EmailTextReader.sanitize(refrigerator.manufacturer)
                                    .trim()
                            )
                    } else ""
                )
                result = result.replace(
                    "{{MODEL}}",
                    if (!refrigerator.model.isNullOrBlank()) {
                        factory.getString2(R.string.email_body_model)
                            .replace(
                                "{{MODEL}}",
                                EmailTextReader.sanitize(refrigerator.model).trim()
                            )
                    } else ""
                )
                result = result.replace(
                    "{{DEVICE_ID}}",
                    if (!refrigerator.deviceId.isNullOrBlank()) {
                        factory.getString2(R.string.email_body_device_id)
                            .replace(
                                "{{DEVICE_ID}}",
                                EmailTextReader.sanitize(refrigerator.deviceId).trim()
                            )
                    } else ""
                )
                result = result.replace(
                    "{{DEVICE_MANUFACTURER}}",
                    if (!refrigerator.deviceManufacturer.isNullOrBlank()) {
                        factory.getString2(R.string.email_body_device_manufacturer)
                            .replace(
                                "{{DEVICE_MANUFACTURER}}",
                                EmailTextReader.sanitize(refrigerator.deviceManufacturer)
                                    .trim()
                            )
                    } else ""
                )
                // working has three states: null drops the line, while true and false map to the
                // yes and no strings.
                result = result.replace(
                    "{{WORKING}}",
                    if (refrigerator.working != null) {
                        factory.getString2(R.string.email_body_working)
                            .replace(
                                "{{WORKING}}",
                                if (refrigerator.working == true) factory.getString2(R.string.email_yes) else factory.getString2(
                                    R.string.email_no
                                )
                            )
                    } else ""
                )
                result = result.replace(
                    "{{TEMPERATURE}}",
                    if (refrigerator.temperature != null) {
                        // The temperature is formatted with two decimals and a dot, so 4.5 becomes
                        // "4.50".
                        factory.getString2(R.string.email_body_temperature)
                            .replace(
                                "{{TEMPERATURE}}",
                                String.format(Locale.US, "%.02f", refrigerator.temperature)
                            )
                    } else ""
                )
                // barcodes are not written into the body
                result = result.replace(
                    "{{BARCODES}}",
                    if (refrigerator.barcodeData != null) {
                        ""
                    } else ""
                )
            }
        }

        // -----------------  READY TO CONTINUE WITH EMAIL  ----------------------
        // create json file attachment
        val fileProviderAuthorityUri = context.getString(R.string.file_provider_authority)
        // The URI order is fixed: the JSON report first, then photos, barcode photos, the chart
        // image and documents.
        val emailUriList = ArrayList<Uri>()
        // The file name comes from AppStorage.fileName, using the refrigerator's device id (which
        // may be null) and the same report date used for {{DATE}}.
        val jsonFile =
            File(
                AppStorage.reportsDir,
                AppStorage.fileName(attachmentJson.refrigerator?.deviceId, "json",  reportDate)
            )
        // getUriForFile throws IllegalArgumentException when the file lies outside the roots
        // configured for this authority, so every attachment must sit under one of them.
        emailUriList.add(FileProvider.getUriForFile(context, fileProviderAuthorityUri, jsonFile))
        // create photo attachments
        val barcodeAttachments = attachments.photoUris.filterNotNull().filter {
            it.path != null && File(it.path).exists()
        }
        val barcodeAttachmentUris = barcodeAttachments.map { uri: Uri ->
            FileProvider.getUriForFile(
                context,
                fileProviderAuthorityUri,
                File(uri.path ?: "")
            )
        }
        emailUriList.addAll(barcodeAttachmentUris)
        // create barcode photo attachments if they exist
        val chartAttachmentUris = attachments.barcodeData.map { uri: BarcodeData ->
            File(uri.photo)
        }.filter { it.exists() }.map { uri ->
            FileProvider.getUriForFile(
                context,
                fileProviderAuthorityUri,
                uri
            )
        }
        emailUriList.addAll(chartAttachmentUris)

        // Add chart image to attachments
        val chartFile = attachments.getChartFile()
        // The chart image is optional and is attached only when getChartFile points at an existing
        // file.
        if (chartFile.exists()) {
            val chartUri = FileProvider.getUriForFile(context, fileProviderAuthorityUri, chartFile)
            emailUriList.add(chartUri)
        }
        // create document attachment
        val documentAttachments = attachments.dataUris.filterNotNull().filter {
            it.path != null && File(it.path).exists()
        }

        // EMS device files among the documents; the result is not used
        documentAttachments.filter { EmsDevice.isEmsUri(it) }.isEmpty()


        val documentAttachmentUris = documentAttachments.map { uri: Uri ->
            FileProvider.getUriForFile(
                context,
                fileProviderAuthorityUri,
                File(uri.path ?: "")
            )
        }
        emailUriList.addAll(documentAttachmentUris)

        // create email intent
        result = result.replace("{{APP_VERSION}}", attachmentJson.appInfo.version)
        result = result.replace("{{PHONE_MODEL}}", attachmentJson.appInfo.phoneModel)
        result = result.replace("{{ANDROID_VERSION}}", attachmentJson.appInfo.osVersion.toString())
        result = result.replace(
            "{{TRUE_TIME}}",
            if (attachmentJson.appInfo.isTrueTime) factory.getString2(R.string.email_yes) else factory.getString2(
                R.string.email_no
            )
        )
        result = result.replace(
            "{{AUTOMATIC_TIME}}",
            if (attachmentJson.appInfo.isAutomaticTime) factory.getString2(R.string.email_yes) else factory.getString2(
                R.string.email_no
            )
        )
        // The answer is yes only when location data exists and reports that GPS correction was
        // used; missing location data gives no.
        result = result.replace(
            "{{GPS_CORRECTION}}",
            if (attachmentJson.location.let { it != null && it.gpsCorrectionUsed }) factory.getString2(
                R.string.email_yes
            ) else factory.getString2(R.string.email_no)
        )
        result = result.replace("{{EMAIL_DATA_VERSION}}", attachmentJson.version.toString())
        return EmailIntentData(
            attachments.id,
            subject,
            result,
            emailUriList
        )
    }
}
