/*
 * Shows past reports as RecyclerView rows. onCreateViewHolder inflates one row layout, looks up
 * its nine child views and wraps them, together with the details and email listeners, in a
 * PastReportViewHolder. onBindViewHolder then reads the PastReport at that position from reports
 * and sets the row's background, source label and color, timestamp, facility and county. It also
 * sets the visibility of two views and two click listeners. Whoever changes reports must notify
 * the adapter, since getItemCount only reads its size.
 */
package app.fridge.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import functions.Extractor
import com.bumptech.glide.f_2
import com.intven.varo.R
import androidx.core.content.ContextCompat as ColorResources
import androidx.viewbinding.ViewBindings
import app.recycler.BaseViewHolder as ListItemHolder
import app.reports.PastReport
import app.reports.ReportSource
import app.reports.ReportState

class PastReportAdapter(
    val detailsListener: Extractor<Int, Unit>,
    val emailListener: Extractor<Int, Unit>,
    val layoutManager: LinearLayoutManager
): RecyclerView.Adapter<ListItemHolder>() {

    val reports = ArrayList<PastReport>()

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): ListItemHolder {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the root's layout parameters be resolved against it.
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.past_report_item, parent, false)
        // Tracks the id being looked up so a missing view can be reported by name
        var missingId = R.id.county_text
        // Each lookup leaves this block through return@run when its view is absent, falling
        // through to the throw below. For example, a missing draft_warning leaves missingId at
        // R.id.draft_warning, so the message names that view. A view of the wrong type is not
        // caught here: the cast throws ClassCastException instead.
        run {
            val countyText = ViewBindings.findChildViewById<View>(layoutView, R.id.county_text) as TextView? ?: return@run
            missingId = R.id.details_button
            val detailsButton = ViewBindings.findChildViewById<View>(layoutView, R.id.details_button) as Button? ?: return@run
            missingId = R.id.draft_warning
            val draftWarning = ViewBindings.findChildViewById<View>(layoutView, R.id.draft_warning) as TextView? ?: return@run
            missingId = R.id.facility_text
            val facilityText = ViewBindings.findChildViewById<View>(layoutView, R.id.facility_text) as TextView? ?: return@run
            missingId = R.id.open
            val open = ViewBindings.findChildViewById<View>(layoutView, R.id.open) as TextView? ?: return@run
            missingId = R.id.report_type
            val reportType = ViewBindings.findChildViewById<View>(layoutView, R.id.report_type) as TextView? ?: return@run
            missingId = R.id.send_email_button
            val sendEmailButton = ViewBindings.findChildViewById<View>(layoutView, R.id.send_email_button) as Button? ?: return@run
            missingId = R.id.timestamp_text
            val timestampText = ViewBindings.findChildViewById<View>(layoutView, R.id.timestamp_text) as TextView? ?: return@run
            missingId = R.id.top_line_wrap_container
            val topLineWrapContainer = ViewBindings.findChildViewById<View>(layoutView, R.id.top_line_wrap_container) as Flow? ?: return@run
            val binder = f_2(
                layoutView as ConstraintLayout,
                countyText, detailsButton, draftWarning, facilityText, open, reportType,
                sendEmailButton, timestampText, topLineWrapContainer
            )
            // Because run is inline, this returns from onCreateViewHolder itself, so the throw is
            // reached only after a missing view.
            return PastReportViewHolder(binder, detailsListener, emailListener)
        }
        throw NullPointerException("Missing required view with ID: " + layoutView.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int {
        return reports.size
    }

    /**
     * Every bind sets the background, texts, visibilities and both click listeners again, because
     * a recycled holder keeps whatever the previous report set. The new PastReportClickListener
     * objects capture this report, not an earlier one.
     */
    override fun onBindViewHolder(holder: ListItemHolder, position: Int) {
        val viewHolder = holder as PastReportViewHolder
        val report = reports[position]

        viewHolder.itemView.let { view ->
            if (report.selected) {
                view.setBackgroundColor(ColorResources.getColor(view.context, R.color.pastReportHighlight))
            } else {
                view.setBackgroundColor(ColorResources.getColor(view.context, R.color.white))
            }
        }

        viewHolder.requestManager.run {
            val contxt = viewHolder.context

            (g as TextView).run {
                val resId = when (report.source) {
                    ReportSource.MANUAL -> R.string.past_reports_manual_label
                    ReportSource.AUTO_LOG -> R.string.past_reports_logger_label
                }
                text = contxt.getString(resId)

                val color = when (report.source) {
                    ReportSource.MANUAL -> R.color.pastReportMainText
                    ReportSource.AUTO_LOG -> R.color.pastReportAccentText
                }
                setTextColor(ColorResources.getColor(contxt, color))
            }

            // Both views below share one visibility: DRAFT shows them, and SENT hides them with
            // GONE so they take no space in the row.
            val emailAndDetailsButtonVis: Int

            when (report.state) {
                ReportState.DRAFT -> {
                    emailAndDetailsButtonVis = View.VISIBLE
                }
                ReportState.SENT -> {
                    emailAndDetailsButtonVis = View.GONE
                }
            }
            (d as TextView).visibility = emailAndDetailsButtonVis
            (h as Button).visibility = emailAndDetailsButtonVis

            (i as TextView).text = report.timestamp

            var emptyFacility = report.facility

            // isBlank counts whitespace-only text as blank: a facility of "  " hides the view and
            // stores "" as its text, while "Ward 3" stays visible and unchanged.
            if (emptyFacility.isBlank()) {
                (e as TextView).visibility = View.GONE
                emptyFacility = ""
            } else {
                (e as TextView).visibility = View.VISIBLE
            }

            (e as TextView).text = emptyFacility

            (b as TextView).run {
                text = report.county
            }


            (h as Button).setOnClickListener (PastReportClickListener(viewHolder, report, 0))

            (c as Button).setOnClickListener (PastReportClickListener(viewHolder, report, 1))
        }
    }
}
