package M5

import android.view.View
import app.logging.AppLogger
import com.obmero.fridgetagreader.presentation.reportviewer.ReportViewerActivity

/**
 * The end of the report viewer's lookup of a report's readings: kind 0 when it ends either way (the progress
 * circle goes), kind 1 when it found none (logged; the viewer closes without a chart).
 */
class ReportViewerCallback(val activity: ReportViewerActivity, val kind: Int) : x7.c_2 {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> activity.binding.progressCircular.visibility = View.GONE
            else -> {
                AppLogger.error("ReportViewerActivity", "No report readings to show: $p1")
                activity.finish()
            }
        }
        return Unit
    }
}
