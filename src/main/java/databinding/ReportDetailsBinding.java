/*
 * Holds the views of the report details screen, handed in already found. The constructor copies
 * each of its 37 arguments into the final field of the same name, and getRoot returns the root
 * field. Because root is a ScrollView, everything beneath it scrolls as one page. Nothing here
 * looks views up, checks them or changes them, so a null argument stays null in its field.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of res/layout/report_details.xml; ReportDetailsFragment finds the views and builds it.
 */
public final class ReportDetailsBinding {
    public final ScrollView root;
    public final TextView alarmExplanationText;
    public final TextView alarmExplanationTitle;
    public final TextView dataSentToEmail;
    public final Button deleteReportButton;
    public final TextView draftText;
    public final TextView emailDisclaimerText;
    /**
     * Typed as ConstraintLayout, so only container calls are available through it, not chart
     * methods.
     */
    public final ConstraintLayout emsChartContainer;
    /**
     * The linearLayout fields hold two kinds of container: 2 and 5 are LinearLayout, while 3, 4
     * and 6 are ConstraintLayout. A layout change that swaps a container's type must change the
     * field and the parameter here too.
     */
    public final LinearLayout linearLayout2;
    public final ConstraintLayout linearLayout3;
    public final ConstraintLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final ConstraintLayout linearLayout6;
    public final TextView loggerDataCaptureDate;
    public final TextView loggerReportText;
    public final TextView manualReportReasonText;
    public final TextView manualReportText;
    public final TextView manufacturerText;
    public final Button openEmailButton;
    /**
     * The 2 in refrigeratorModelText2, refrigeratorWorkingText2 and temperatureText2 is part of
     * the name; there is no field without it.
     */
    public final TextView refrigeratorModelText2;
    public final TextView refrigeratorUnitText;
    public final TextView refrigeratorWorkingText2;
    public final TextView reportCreatedDate;
    public final TextView reportEmailGeneratedDate;
    public final Button reportIdButton;
    public final TextView reportStatusText;
    public final TextView selectedReportFacilityData;
    public final Button sendSelectedReportButton;
    /**
     * The five separateLine fields are typed only as View, so only View calls such as visibility
     * reach them.
     */
    public final View separateLine1;
    public final View separateLine2;
    public final View separateLine3;
    public final View separateLine4;
    public final View separateLine5;
    public final TextView temperatureText2;
    public final Button viewChartButton;
    public final Button viewDetailedChartButton;
    public final Button viewPdfButton;

    /**
     * After root the parameters follow the field names in sorted order, alarmExplanationText first
     * and viewPdfButton last. There are 18 TextView and 7 Button parameters, so two swapped
     * arguments of one of those types still compile and put text or a click on the wrong view.
     */
    public ReportDetailsBinding(
            ScrollView root,
            TextView alarmExplanationText,
            TextView alarmExplanationTitle,
            TextView dataSentToEmail,
            Button deleteReportButton,
            TextView draftText,
            TextView emailDisclaimerText,
            ConstraintLayout emsChartContainer,
            LinearLayout linearLayout2,
            ConstraintLayout linearLayout3,
            ConstraintLayout linearLayout4,
            LinearLayout linearLayout5,
            ConstraintLayout linearLayout6,
            TextView loggerDataCaptureDate,
            TextView loggerReportText,
            TextView manualReportReasonText,
            TextView manualReportText,
            TextView manufacturerText,
            Button openEmailButton,
            TextView refrigeratorModelText2,
            TextView refrigeratorUnitText,
            TextView refrigeratorWorkingText2,
            TextView reportCreatedDate,
            TextView reportEmailGeneratedDate,
            Button reportIdButton,
            TextView reportStatusText,
            TextView selectedReportFacilityData,
            Button sendSelectedReportButton,
            View separateLine1,
            View separateLine2,
            View separateLine3,
            View separateLine4,
            View separateLine5,
            TextView temperatureText2,
            Button viewChartButton,
            Button viewDetailedChartButton,
            Button viewPdfButton) {
        // Assignments follow the parameter order one to one; a new view needs a field, a parameter
        // and an assignment, each kept in the same sorted place.
        this.root = root;
        this.alarmExplanationText = alarmExplanationText;
        this.alarmExplanationTitle = alarmExplanationTitle;
        this.dataSentToEmail = dataSentToEmail;
        this.deleteReportButton = deleteReportButton;
        this.draftText = draftText;
        this.emailDisclaimerText = emailDisclaimerText;
        this.emsChartContainer = emsChartContainer;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.loggerDataCaptureDate = loggerDataCaptureDate;
        this.loggerReportText = loggerReportText;
        this.manualReportReasonText = manualReportReasonText;
        this.manualReportText = manualReportText;
        this.manufacturerText = manufacturerText;
        this.openEmailButton = openEmailButton;
        this.refrigeratorModelText2 = refrigeratorModelText2;
        this.refrigeratorUnitText = refrigeratorUnitText;
        this.refrigeratorWorkingText2 = refrigeratorWorkingText2;
        this.reportCreatedDate = reportCreatedDate;
        this.reportEmailGeneratedDate = reportEmailGeneratedDate;
        this.reportIdButton = reportIdButton;
        this.reportStatusText = reportStatusText;
        this.selectedReportFacilityData = selectedReportFacilityData;
        this.sendSelectedReportButton = sendSelectedReportButton;
        this.separateLine1 = separateLine1;
        this.separateLine2 = separateLine2;
        this.separateLine3 = separateLine3;
        this.separateLine4 = separateLine4;
        this.separateLine5 = separateLine5;
        this.temperatureText2 = temperatureText2;
        this.viewChartButton = viewChartButton;
        this.viewDetailedChartButton = viewDetailedChartButton;
        this.viewPdfButton = viewPdfButton;
    }

    /**
     * Returns the root field itself, typed as ScrollView, the same object any caller reaches
     * through the public field.
     */
    public ScrollView getRoot() {
        return root;
    }
}
