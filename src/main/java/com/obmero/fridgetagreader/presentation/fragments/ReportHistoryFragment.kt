package com.obmero.fridgetagreader.presentation.fragments

import B1.TextChangeTarget
import B5.FunctionAdapter
import B5.PairFunction
import B5.ReportSourceImpl
import B5.ReportViewModel
import G5.PastReportAdapter
import I7.CoroutineSymbols
import J5.DialogType
import L5.ConsumerAdapter
import L5.ErrorLogger
import L5.HistoryComposables
import L5.ReportHistoryObserver
import L5.ReportItemCallback
import L5.ServiceResolver
import N1.EmptyListObserver
import N1.ListDivider
import P6.ReactiveStream
import Q.ComposableBlock
import Q6.MainThreadSchedulers
import V5.DisposableHolder
import V5.SchedulerProvider
import W0.ResourceCompat
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.s_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.l_2
import com.intven.varo.R
import p3.ReportHistoryBinding
import v.BoundLambda

/**
 * Defines the fragment for the report history view.
 * It shows a RecyclerView of past reports and a button for creating a new one.
 */
class ReportHistoryFragment : TextChangeTarget(), s_2 {
    val mainHandler = Handler(Looper.getMainLooper())

    lateinit var binding: ReportHistoryBinding

    private val reportViewModel: ReportViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceResolver(this, 0).invoke() as ReportViewModel
    }

    private val settingsHolder: ReportSourceImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceResolver(this, 1).invoke() as ReportSourceImpl
    }

    lateinit var historyViewAdapter: PastReportAdapter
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
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = ReportHistoryBinding.inflate(inflater)

        this.binding = binding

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
        dataDisposables.clear()
        chartDisposables.clear()

        super.onDestroyView()
    }

    /**
     * Refreshes report data in case of an update.
     */
    override fun onResume() {
        super.onResume()

        arguments
            ?.getString("dialogType")
            ?.let { DialogType.valueOf(it) }
            .let {
                setDialogType(it ?: DialogType.None)
            }

        CoroutineSymbols.findNavController(this)
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<DialogType>("dialogType")
            ?.observe(viewLifecycleOwner, ::setDialogType)

        arguments?.clear()

        CoroutineSymbols.findNavController(this)
            .currentBackStackEntry
            ?.savedStateHandle
            ?.let {
                it.remove<Int>("reportId")
                it.remove<DialogType>("dialogType")
            }

        settingsHolder.viewState.clear()

        val data = reportViewModel.run {
            ReactiveStream.combineLatest(
                reportRepository.reports,
                reportFolderRepository.folders(),
                PairFunction(3, BoundLambda(13, this))
            )
        }.subscribeOn(SchedulerProvider.background)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                FunctionAdapter(29, ReportHistoryObserver(this, 0)),
                ConsumerAdapter(0, ErrorLogger.DEFAULT)
            )

        dataDisposables.clear()

        dataDisposables.disposable = data
    }

    /**
     * Sets up the RecyclerView and the create button.
     */
    override fun onViewCreated(view: View) {
        // Initializes the RecyclerView
        binding.list.run {
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(view.context)

            addItemDecoration(
                ListDivider(requireContext()).apply {
                    drawable = ResourceCompat.getDrawable(
                        view.context,
                        /* id = */
                        R.drawable.history_divider
                    )?:return@apply
                }
            )
        }

        // Sets up the adapter for the recyclerview
        historyViewAdapter = PastReportAdapter(
            ReportItemCallback(2, this),
            ReportItemCallback(3, this),
            binding.list.layoutManager as LinearLayoutManager
        )

        binding.list.adapter = historyViewAdapter

        historyViewAdapter.registerAdapterDataObserver(EmptyListObserver(1, binding))

        binding.createNewButton.setOnClickListener(
            l_2(10, this)
        )
    }

    fun setDialogType(dialogType: DialogType) {
        if (dialogType == DialogType.None) {
            binding.composeView.setContent(HistoryComposables.emptyContent)
        } else {
            binding.composeView.setContent(
                ComposableBlock(-238409260, BoundLambda(18, dialogType), true)
            )
        }
    }
}
