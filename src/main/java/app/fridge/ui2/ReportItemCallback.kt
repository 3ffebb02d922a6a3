package app.fridge.ui2

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.intven.varo.R
import com.obmero.fridgetagreader.presentation.fragments.ReportHistoryFragment
import functions.Extractor

/** A history row's buttons: kind 2 opens the report's details, kind 3 its e-mail. */
class ReportItemCallback(private val kind: Int, private val fragment: ReportHistoryFragment) : Extractor<Int, Unit> {
    override fun invoke(reportId: Int) {
        val args = Bundle().apply { putInt("reportId", reportId) }
        NavHostFragment.findNavController(fragment).navigate(if (kind == 2) R.id.details else R.id.email, args)
    }
}
