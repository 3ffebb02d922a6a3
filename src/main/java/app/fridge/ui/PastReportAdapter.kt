package app.fridge.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.ReportActionCallback
import com.bumptech.glide.f_2
import com.intven.varo.R
import app.encoding2.ColorResources
import kotlin.jvm.internal.j_2
import recycler.ListItemHolder
import recycler.ListUpdateNotifier
import reports.PastReport
import reports.ReportSource
import reports.ReportState

class PastReportAdapter(
    val detailsListener: ReportActionCallback,
    val emailListener: ReportActionCallback,
    val layoutManager: LinearLayoutManager
): ListUpdateNotifier() {

    val reports = ArrayList<PastReport>()

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): ListItemHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.past_report_item, parent, false)
        // Tracks the id being looked up so a missing view can be reported by name
        var missingId = R.id.county_text
        run {
            val countyText = j_2.j(layoutView, R.id.county_text) as TextView? ?: return@run
            missingId = R.id.details_button
            val detailsButton = j_2.j(layoutView, R.id.details_button) as Button? ?: return@run
            missingId = R.id.draft_warning
            val draftWarning = j_2.j(layoutView, R.id.draft_warning) as TextView? ?: return@run
            missingId = R.id.facility_text
            val facilityText = j_2.j(layoutView, R.id.facility_text) as TextView? ?: return@run
            missingId = R.id.open
            val open = j_2.j(layoutView, R.id.open) as TextView? ?: return@run
            missingId = R.id.report_type
            val reportType = j_2.j(layoutView, R.id.report_type) as TextView? ?: return@run
            missingId = R.id.send_email_button
            val sendEmailButton = j_2.j(layoutView, R.id.send_email_button) as Button? ?: return@run
            missingId = R.id.timestamp_text
            val timestampText = j_2.j(layoutView, R.id.timestamp_text) as TextView? ?: return@run
            missingId = R.id.top_line_wrap_container
            val topLineWrapContainer = j_2.j(layoutView, R.id.top_line_wrap_container) as Flow? ?: return@run
            val binder = f_2(
                layoutView as ConstraintLayout,
                countyText, detailsButton, draftWarning, facilityText, open, reportType,
                sendEmailButton, timestampText, topLineWrapContainer
            )
            return PastReportViewHolder(binder, detailsListener, emailListener)
        }
        throw NullPointerException("Missing required view with ID: " + layoutView.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int {
        return reports.size
    }

    override fun onBindViewHolder(holder: ListItemHolder, position: Int) {
        val viewHolder = holder as PastReportViewHolder
        val report = reports[position]

        viewHolder.itemView.let { view ->
            if (report.highlighted) {
                view.setBackgroundColor(ColorResources.getColor(view.context, R.color.pastReportHighlight))
            } else {
                view.setBackgroundColor(ColorResources.getColor(view.context, R.color.white))
            }
        }

        viewHolder.binding.run {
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
