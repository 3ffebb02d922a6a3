package app.eltavio.sync

import android.net.Uri
import app.di.UriStreamFunction
import app.logging.AppLogger
import app.reports.ReportFlowProvider
import com.google.gson.Gson
import com.obmero.fridgetagreader.data.EltaVio
import com.obmero.fridgetagreader.data.entities.EmsChartData
import com.obmero.fridgetagreader.data.entities.EmsChartDataPoint
import com.obmero.fridgetagreader.data.entities.EmsChartDataY
import com.obmero.fridgetagreader.data.entities.EmsData
import com.obmero.fridgetagreader.data.entities.RawEmsData
import com.obmero.fridgetagreader.data.entities.Report
import errors.ThrowableUtils
import io.reactivex.SingleEmitter
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class CurrentReportRepository(streamOpener: UriStreamFunction) : ReportFlowProvider {
    
    private val streamOpener: (Uri) -> Any? = streamOpener

    @JvmField
    var report: Report? = null

    /*
     * Public Report Data
     */
    @JvmField
    val reportState = MutableStateFlow<Report?>(null)
    override fun reportFlow(): StateFlow<Report?> = reportState.asStateFlow()

    /*
     * Internal Report Data
     */
    @JvmField
    val reportEvents = BehaviorSubject.createDefault(ChartDataRequest<Report>(null))
    // the report viewer's name for them
    val updates get() = reportEvents
    @JvmField
    val parseTriggered = AtomicBoolean(false)
    @JvmField
    val processingTriggered = AtomicBoolean(false)

    suspend fun loadEmsChartData() {
        val current = synchronized(this) {
            // Same report instance? Only allow report parsing once
            if (processingTriggered.getAndSet(true)) {
                return
            }
            report
        }

        // Ready for processing?
        current?.hasData()

        AppLogger.debug("ReportRepo", "Loading EMS chart data for new report ${current?.source?.deviceId}")
        try {
            val startTime = current?.source?.timestamp?.time ?: throw IllegalStateException(
                "Trying to generate chart data for report with no timestamp! " + ThrowableUtils.stackTraceToString(Exception())
            )
            loadEmsData(current)
            
            current.emsChartData = chartData(current.emsData, startTime)
            AppLogger.info("ReportRepo", "Ems chart data loaded and saved in report object")
        } catch (e: Exception) {
            AppLogger.error("ReportRepo", "Ems chart data creation failed: " + e.message)
            current?.setError(e)
        }
    }

    /** The chart of EMS data whose first record was taken at startTime (ms); fails when the data holds no records. */
    fun chartData(emsData: EmsData?, startTime: Long): EmsChartData {
        val records = emsData?.getRecordsSince(TimeUnit.DAYS)
        if (records == null || records.isEmpty()) {
            AppLogger.error("ReportRepo", "EMS data has no records.")
            throw RuntimeException("No records found")
        }
        
        val firstRecord = records.first().pqsTimestamp
        val data = records.map { record ->
            // Determine time in milliseconds
            val recordTimestamp = record.pqsTimestamp
            val time = recordTimestamp.toDate(firstRecord, startTime).time

            val y = EmsChartDataY(
                record.vaccineTemp,
                record.alarmCondition.let { it != null && it.contains("HEAT", true) },
                record.alarmCondition.let { it != null && it.contains("FRZE", true) },
                record.doorOpenDuration,

                record.ambientTemperature,
                record.compressorACSupplyVoltage,
                record.compressorACCurrentDraw,
                record.compressorACSupplyVoltageAvailability?.let { 100 * (it.toDouble() / 900) },
                record.compressorDCSupplyVoltage,
                record.compressorDCCurrentDraw,
                record.alarmCondition.let { it != null && it.contains("POWR", true) }
            )
            EmsChartDataPoint(time, y)
        }
        
        return EmsChartData(ArrayList(data))
    }

    /** Hands the chart of a report's parsed EMS data, taken at date, to the emitter (the report details' chart query). */
    fun loadChartData(data: EmsData, date: Date, emitter: SingleEmitter<Any>) = emitter.onSuccess(chartData(data, date.time))

    suspend fun loadEmsData() = loadEmsData(report)

    private suspend fun loadEmsData(current: Report?) {
        synchronized(this) {
            // Same report instance? Only allow report parsing once
            if (report !== current || parseTriggered.getAndSet(true)) {
                return
            }
        }

        AppLogger.debug("ReportRepo", "Loading EMS data for new report ${current?.source?.deviceId}")
        try {
            AppLogger.info("ReportRepo", "Ems parser getting uris to read data from")
            val uris = current?.source?.parseUris ?: throw IllegalStateException(
                "loadEmsData has no parsable files, should be unreachable code! " + ThrowableUtils.stackTraceToString(Exception())
            )

            current.emsData = parseEmsData(uris)
            AppLogger.info("ReportRepo", "Ems parser completed loading EMS data and saved in report object")
        } catch (e: Exception) {
            AppLogger.error("ReportRepo", "Ems parser failed to get EMS data from parse URIs: " + e.message)
            current?.setError(e)
        }
    }

    /** The EMS data of a logger's JSON files; a file that fails to parse is logged and left out. */
    fun parseEmsData(uris: List<Uri>): EmsData {
        // Parse all files that are valid and fill the ems json array
        val emsJsonArray = ArrayList<Any?>()
        for (uri in uris) {
            try {
                (streamOpener.invoke(uri!!) as InputStream?).use { stream ->
                    // Read the file's JSON content
                    emsJsonArray.add(Gson().fromJson(InputStreamReader(stream), RawEmsData::class.java))
                }
            } catch (e: Exception) {
                AppLogger.error("ReportRepo", "Failed to parse file ${uri.lastPathSegment}: ${e.message}")
            }
        }

        return EmsData(emsJsonArray)
    }

    /** Hands the EMS data parsed from a report's files to the emitter (the report details' chart query). */
    fun parseUris(uris: List<Uri>, emitter: SingleEmitter<Any>) = emitter.onSuccess(parseEmsData(uris))

    @Synchronized
    fun updateEltaVio(eltaVioEntity: EltaVio) {
        if (report?.matchesEltaVio(eltaVioEntity) == true) {
            // Same device but this is additional information
            report?.updateSource(eltaVioEntity)
        } else {
            // Changed to new tag, clear the cached report and flows
            AppLogger.debug("ReportRepo", "Clearing cached report")

            // Reset report
            report = null
            reportEvents.onNext(ChartDataRequest(null))
            reportState.value = null

            // Reset loading state
            parseTriggered.set(false)
            processingTriggered.set(false)

            // Create holder for data, set in publisher to notify subscribers
            report = Report(eltaVioEntity)
            reportEvents.onNext(ChartDataRequest(report))
            reportState.value = report
            
            if (report?.hasData() == true) {
                CoroutineScope(Dispatchers.IO).launch {
                    loadEmsChartData()
                }
            }
        }
    }
}
