package app.ui.coroutines

import android.os.Bundle
import app.appliance.ReadingList
import com.obmero.fridgetagreader.presentation.reportviewer.ReportViewerActivity
import o3.ChartSetupTask

/** Kind 28: the report viewer's looked-up readings become its report and its chart is built from them. */
class BundleCallback(val activity: ReportViewerActivity, val kind: Int, val savedState: Bundle?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val data = p1 as ReadingList
        activity.reportData = data
        activity.binding.root.post(ChartSetupTask(data, savedState, activity, activity.binding, 2))
        return Unit
    }
}
