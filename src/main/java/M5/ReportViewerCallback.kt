package M5

import android.view.View
import app.appliance.DataRepository
import app.fridge.ui2.ServiceResolver
import app.logging.AppLogger
import com.obmero.fridgetagreader.data.EltaVio
import com.obmero.fridgetagreader.presentation.reportviewer.ReportViewerActivity

/**
 * The end of the report viewer's lookup: kind 0 takes the report found (the progress circle goes) on to its readings,
 * read from its text export when the report holds none; kind 1 when there is none (logged; the viewer closes
 * without a chart).
 */
class ReportViewerCallback(val activity: ReportViewerActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                activity.binding.progressCircular.visibility = View.GONE
                val report = p1 as EltaVio
                val loader = ServiceResolver(activity, 3).invoke() as DataRepository
                return c7.d_2({ it.onSuccess(report.status ?: loader.loadReadings(report).toSingle().blockingGet()) }, 0)
            }
            else -> {
                AppLogger.error("ReportViewerActivity", "No report readings to show: $p1")
                activity.finish()
            }
        }
        return Unit
    }
}
