package app.fridge.ui2

import com.obmero.fridgetagreader.presentation.MainActivity
import com.obmero.fridgetagreader.presentation.fragments.ReportDetailsFragment

suspend fun closeChart(fragment: ReportDetailsFragment, reportId: Int) {
    fragment.hostActivity?.let {
        (it as MainActivity).openPdf(reportId)
    }
}
