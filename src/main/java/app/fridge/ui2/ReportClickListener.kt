package app.fridge.ui2

import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import androidx.appcompat.app.AlertDialog
import app.eltavio.sync.ReportRepository2
import app.reports.EltaVioReportStore
import app.reports.ReportSourceImpl
import com.obmero.fridgetagreader.data.EltaVio
import com.obmero.fridgetagreader.data.entities.EmsChartData
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.runBlocking
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View

import com.intven.varo.R
import com.obmero.fridgetagreader.presentation.MainActivity
import com.obmero.fridgetagreader.presentation.fragments.ReportDetailsFragment

class ReportClickListener(val fragment: ReportDetailsFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // fails if the binding is not initialized yet
                fragment.binding
                val clipboard = fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = fragment.draftEmailAddress
                if (clip != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("UUID", clip))
                    if (Build.VERSION.SDK_INT < 33) {
                        fragment.hostActivity?.let { host ->
                            val textSize = fragment.resources.getDimensionPixelSize(R.dimen.snackbar_copy_size)
                            (host as MainActivity).showSnackbar(R.string.copied_text, textSize)
                        }
                    }
                }
            }

            1 -> {
                val id = fragment.reportId
                if (id != null) {
                    val reportId = id.toInt()
                    val nav = NavigationHelper.findNavController(fragment)
                    nav.navigate(
                        R.id.email,
                        Bundle().apply { putInt("reportId", reportId) },
                    )
                }
            }

            2 -> {
                val reportId = fragment.reportId
                if (reportId != null) {
                    val reportId = reportId.toInt()
                    val nav = NavigationHelper.findNavController(fragment)
                    nav.navigate(
                        R.id.email,
                        Bundle().apply { putInt("reportId", reportId) },
                    )
                }
            }

            3 -> {
                val reportId = fragment.reportId
                if (reportId != null) {
                    val id = reportId.toInt()
                    CoroutineScope(Dispatchers.IO).launch {
                        closeChart(fragment, id)
                    }
                }
            }

            4 -> {
                val id = fragment.reportId ?: return
                val store = fragment.reportViewModel.value as EltaVioReportStore
                val src = fragment.settingsLazy.value as ReportSourceImpl
                // the report's chart data, parsed by the history's report repository, goes to the chart screen
                val reportQuery = Single.fromCallable { chartData(src.reportRepo, store.getEltaVioById(id)!!) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ ReportDetailsUnaryLambda(fragment, 0).invoke(it) }, { ReportDetailsUnaryLambda(fragment, 1).invoke(it) })
                // opens the chart for a complete report, else the report viewer
                val chartQuery = Single.fromCallable { store.getEltaVioById(id)?.isComplete() == true }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ ReportDetailsUnaryLambda(fragment, 2).invoke(it) }, { ErrorLogger.CHART_LAUNCH.invoke(it) })
                fragment.eventRelay.addAll(reportQuery, chartQuery)
            }

            5 -> {
                try {
                    NavigationHelper.findNavController(fragment).navigate(R.id.action_details_to_chart, null)
                } catch (e: Exception) {
                    // navigation failures are ignored
                }
            }

            else -> {
                fragment.context?.let { ctx ->
                    AlertDialog.Builder(ctx, R.style.ProgrammaticAlertDialogStyle).apply {
                        setMessage(fragment.getString(R.string.step6_delete_confirmation_message))
                        setCancelable(false)
                        setPositiveButton(R.string.thumnbnail_delete, ReportDetailsDialogListener(fragment, 0))
                        setNegativeButton(R.string.thumnbnail_cancel, ReportDetailsDialogListener(fragment, 1))
                    }.create().apply {
                        fragment.progressDialog = this
                    }.show()
                }
            }
        }
    }

    /** The report's EMS chart data (its logger files parsed), or the error that stopped it. */
    private fun chartData(repo: ReportRepository2, report: EltaVio): EmsChartData = runBlocking {
        repo.updateEltaVio(report)
        val loaded = repo.report!!
        if (!loaded.hasData()) throw IllegalStateException("The report holds no logger data")
        val result = merge(loaded.emsChartDataFlowable.filterNotNull(), loaded.errorFlowable.filterNotNull()).first()
        result as? EmsChartData ?: throw result as Exception
    }
}
