/*
 * Builds a debug sheet that lists status entries from a view model and refreshes as the model's
 * status stream emits. onCreateView inflates the layout, resolves every required child view,
 * stores them in a binding, attaches an adapter to the list and subscribes to the status flow,
 * with work on the IO scheduler and delivery on the main thread. The one subscription lives in a
 * disposable holder that is cleared before it is stored and cleared again in onDestroyView.
 */
package com.obmero.fridgetagreader.presentation.fragments

import app.fridge.ui.DebugAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scan.TextChangeTarget
import bindings.DebugBinding
import com.google.android.material.datepicker.l_2
import com.intven.varo.R
import app.fridge.ui2.DebugAdapterObserver
import app.fridge.ui2.ErrorLogger
import debug.RecyclerViewObserver
import app.encoding2.LazyFactory
import app.di.ActionWrapper
import kotlin.jvm.internal.j_2
import lazyinit.LazyMode
import app.reports.UsbValidationModel
import app.eltavio.callbacks.DependencyProvider
import scheduling.UiSchedulers
import schedulers.SchedulersHolder
import source.FlowableSource
import subscription.DisposableHolder

class DebugFragment : TextChangeTarget() {
    var adapter: DebugAdapter? = null
    lateinit var binding: DebugBinding
    val disposables: DisposableHolder = DisposableHolder()
    /**
     * Created lazily in synchronized mode, so the first read (the status flow subscription in
     * onCreateView) builds it.
     */
    val viewModel: UsbValidationModel by LazyFactory.create(LazyMode.SYNCHRONIZED, DependencyProvider(this, null, 9))

    companion object {
        @JvmField
        val PRIMARY_STATE: Int = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // With a null parent and attachToRoot false, the container argument goes unused and no
        // parent layout params are applied.
        val view = inflater.inflate(R.layout.ems_debugging_sheet, null, false)
        // Each lookup is cast to its nullable type; a null result throws at creation time with the
        // resource name, and a view of the wrong type throws ClassCastException.
        val barrier1 = j_2.j(view, R.id.barrier1) as Barrier?
            ?: throw missingView(view, R.id.barrier1)
        val barrier2 = j_2.j(view, R.id.barrier2) as Barrier?
            ?: throw missingView(view, R.id.barrier2)
        // The inflated view itself is the root and is stored as both root and container in the
        // binding.
        val root = view as ConstraintLayout
        val clearButton = j_2.j(view, R.id.ems_debug_clear_button) as ImageView?
            ?: throw missingView(view, R.id.ems_debug_clear_button)
        val closeIcon = j_2.j(view, R.id.ems_debug_close_icon) as ImageView?
            ?: throw missingView(view, R.id.ems_debug_close_icon)
        val header = j_2.j(view, R.id.ems_debug_header) as TextView?
            ?: throw missingView(view, R.id.ems_debug_header)
        val headerIcon = j_2.j(view, R.id.ems_debug_header_icon) as ImageView?
            ?: throw missingView(view, R.id.ems_debug_header_icon)
        val itemHeader = j_2.j(view, R.id.ems_debug_item_header) as LinearLayout?
            ?: throw missingView(view, R.id.ems_debug_item_header)
        val list = j_2.j(view, R.id.ems_debug_list) as RecyclerView?
            ?: throw missingView(view, R.id.ems_debug_list)
        val logo = j_2.j(view, R.id.ems_debug_logo) as ImageView?
            ?: throw missingView(view, R.id.ems_debug_logo)

        binding = DebugBinding().also {
            it.root = root
            it.barrier1 = barrier1
            it.barrier2 = barrier2
            it.container = root
            it.clearButton = clearButton
            it.closeIcon = closeIcon
            it.header = header
            it.headerIcon = headerIcon
            it.itemHeader = itemHeader
            it.list = list
            it.logo = logo
        }

        // Looked up again by the same id, so this is the same view as list.
        val debugList = (binding.root as ConstraintLayout).findViewById<RecyclerView>(R.id.ems_debug_list)
        adapter = DebugAdapter().also {
            // The observer gets both the list and the adapter, and is registered before the
            // adapter is attached.
            it.registerAdapterDataObserver(RecyclerViewObserver(debugList, it))
            debugList.adapter = it
            debugList.isNestedScrollingEnabled = false
            debugList.layoutManager = LinearLayoutManager(debugList.context)
        }
        root.findViewById<ImageView>(R.id.ems_debug_clear_button).setOnClickListener(l_2(6, this))

        // The second subscribe argument, built around ErrorLogger, takes stream failures; the
        // first receives each emitted status.
        val subscription = FlowableSource(viewModel.statusFlow)
            .subscribeOn(SchedulersHolder.io)
            .observeOn(UiSchedulers.main())
            .subscribe(ActionWrapper(21, DebugAdapterObserver(this)), ActionWrapper(22, ErrorLogger.EMS_DEBUG_STATE))

        with(disposables) {
            // Clearing first ensures a repeated onCreateView does not leave an earlier
            // subscription stored.
            clear()
            handle = subscription
        }

        return binding.root as ConstraintLayout
    }

    override fun onDestroyView() {
        // Runs before super so no status reaches the adapter once the view is gone.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * getResourceName reports the id as package:id/entry, such as the logo id ending in
     * id/ems_debug_logo.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
