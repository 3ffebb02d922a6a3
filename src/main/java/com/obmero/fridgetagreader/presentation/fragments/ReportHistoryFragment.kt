/*
 * Shows the list of past reports and a button for creating a new one. onCreateView inflates the
 * binding and reads the report id, and onViewCreated wires the list, its adapter, an empty-list
 * observer and the button; both must run before onResume, which reads the binding. Each onResume
 * applies and then drops any pending dialog type and report id from the arguments and the
 * back-stack saved state. It then subscribes to a stream that joins the stored reports with the
 * sent list. That stream is mapped to PastReport items on the IO scheduler and delivered on the
 * main thread. The subscription is held in dataDisposables until the view is destroyed or the next
 * resume.
 */
package com.obmero.fridgetagreader.presentation.fragments

import androidx.fragment.app.Fragment
import app.reports.PastReport
import app.reports.ReportSourceImpl
import app.reports.EltaVioReportStore
import app.fridge.ui.PastReportAdapter
import androidx.navigation.fragment.NavHostFragment as CoroutineSymbols
import app.ems.ui.DialogType
import app.eltavio.callbacks.ActivityHost
import app.eltavio.sync.ChartDataRequest
import app.fridge.ui2.ErrorLogger
import app.fridge.ui2.EmptyListObserver
import app.fridge.ui2.ReportHistoryObserver
import app.fridge.ui2.ReportItemCallback
import app.fridge.ui2.ServiceResolver
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Flowable as ReactiveStream
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import disposables.ReplaceableDisposable as DisposableHolder
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.core.content.ContextCompat as ResourceCompat
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.intven.varo.R
import p3.ReportHistoryBinding

/**
 * Defines the fragment for the report history view.
 * It shows a RecyclerView of past reports and a button for creating a new one.
 */
class ReportHistoryFragment : Fragment() {
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set in onCreateView and read by onViewCreated, onResume and showDialog; any earlier access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ReportHistoryBinding

    /**
     * Resolved on first access, which is in onResume; a resolver result of another type throws
     * ClassCastException there.
     */
    private val reportViewModel: EltaVioReportStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceResolver(this, 0).invoke() as EltaVioReportStore
    }

    private val settingsHolder: ReportSourceImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceResolver(this, 1).invoke() as ReportSourceImpl
    }

    lateinit var historyViewAdapter: PastReportAdapter
    /**
     * Holds the reports subscription; emptied in onDestroyView and before each new subscription in
     * onResume.
     */
    val dataDisposables: DisposableHolder = DisposableHolder()
    val chartDisposables: DisposableHolder = DisposableHolder()

    // Report id passed in the arguments; negative ids count as no report
    var reportId: Int? = null
    
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inflates the report_history view and reads the report id argument.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        val binding = ReportHistoryBinding.inflate(inflater)

        this.binding = binding

        // When arguments exist but lack the key, Bundle.getInt gives 0, so only missing arguments
        // reach the null branch; -1 becomes null and 5 stays 5.
        reportId = arguments?.getInt("reportId").let {
            when {
                it == null -> null
                it < 0 -> null
                else -> it
            }
        }

        setHasOptionsMenu(true)

        return binding.root
    }

    /**
     * Release resources
     */
    override fun onDestroyView() {
        // Empties both holders before the view goes away, so no emission reaches a destroyed
        // binding.
        dataDisposables.clear()
        chartDisposables.clear()

        super.onDestroyView()
    }

    /**
     * Refreshes report data in case of an update.
     */
    override fun onResume() {
        super.onResume()

        // An unknown name makes DialogType.valueOf throw IllegalArgumentException; a missing key
        // falls back to None, which clears the compose view.
        arguments
            ?.getString("dialogType")
            ?.let { DialogType.valueOf(it) }
            .let {
                showDialog(it ?: DialogType.None)
            }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        CoroutineSymbols.findNavController(this)
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>("dialogType")
            ?.observe(viewLifecycleOwner) { ReportHistoryObserver(this, 1).invoke(it) }

        // Cleared so the same dialog type and id are not applied again on the next resume.
        arguments?.clear()

        CoroutineSymbols.findNavController(this)
            .currentBackStackEntry
            ?.savedStateHandle
            ?.let {
                // remove both reads and deletes the entry, so a result is used only once; a
                // negative id such as -1 resets reportId to null.
                it.remove<Int>("reportId")?.let { id -> reportId = id.takeIf { it >= 0 } }
                it.remove<String>("dialogType")
            }

        settingsHolder.historyRepo.state.onNext(ChartDataRequest<Any>(null))

        // combineLatest emits once both sources have emitted, and again each time either one does,
        // always pairing the latest reports with the latest sent list.
        val data = reportViewModel.run {
            ReactiveStream.combineLatest(
                eltaVioRepo.reports,
                emailRepo.observeReports(),
                { reports, sent -> PastReport.from(dateFormat, reports, sent as List<*>) }
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { ReportHistoryObserver(this, 0).invoke(it) },
                { ErrorLogger.HISTORY_MONITOR.invoke(it) }
            )

        // Empties the holder before the new subscription is stored.
        dataDisposables.clear()

        dataDisposables.disposable = data
    }

    /**
     * Sets up the RecyclerView and the create button.
     */
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // Initializes the RecyclerView
        binding.historyList.run {
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(view.context)

            addItemDecoration(
                DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                    // If the drawable is missing, return@apply keeps the decoration's default
                    // divider.
                    setDrawable(ResourceCompat.getDrawable(
                        view.context,
                        /* id = */
                        R.drawable.history_divider
                    )?:return@apply)
                }
            )
        }

        // Sets up the adapter for the recyclerview
        historyViewAdapter = PastReportAdapter(
            ReportItemCallback(2, this),
            ReportItemCallback(3, this),
            binding.historyList.layoutManager as LinearLayoutManager
        )

        binding.historyList.adapter = historyViewAdapter

        // Lets EmptyListObserver react to every change in the adapter's data.
        historyViewAdapter.registerAdapterDataObserver(EmptyListObserver(1, binding))

        // The host activity must implement ActivityHost, or the click throws ClassCastException.
        binding.createNewButton.setOnClickListener {
            (activity as ActivityHost).navigateToLogger()
        }
    }

    /**
     * None sets empty content, which removes any text shown before; any other type shows its enum
     * name.
     */
    fun showDialog(dialogType: DialogType) {
        if (dialogType == DialogType.None) {
            binding.composeView.setContent {}
        } else {
            binding.composeView.setContent {
                androidx.compose.material3.Text(dialogType.name)
            }
        }
    }
}
