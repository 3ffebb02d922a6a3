/*
 * Click handling for the second step's two buttons, both acting on the fragment's current report
 * data and its activity host. Action 0 opens the report's PDF in PdfViewActivity by sending the
 * found URI with the application/pdf type as the intent data. Any other action asks MainActivity
 * to open the report viewer for the data. With no report data or no host, both actions do nothing.
 */
package app.fridge.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.eltavio.callbacks.ActivityHost;

import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.presentation.MainActivity;
import com.obmero.fridgetagreader.presentation.PdfViewActivity;
import com.obmero.fridgetagreader.presentation.fragments.BaseReportFragment;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep2;
import kotlin.jvm.internal.Intrinsics;

public final class Step2ClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentStep2 fragment;

    public Step2ClickListener(FragmentStep2 fragmentStep2, int i) {
        this.action = i;
        this.fragment = fragmentStep2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        BaseReportFragment baseReportFragment = this.fragment;
        switch (action) {
            case 0:
                int i = FragmentStep2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(baseReportFragment, "this$0");
                EltaVio reportData = baseReportFragment.getReportData();
                if (reportData != null) {
                    ActivityHost activityHost = baseReportFragment.host;
                    ActivityHost activityHost2 = activityHost;
                    if (activityHost != null) {
                        Uri findPdfUri = reportData.findPdfUri();
                        // The host must be a MainActivity, since it is cast in order to launch the
                        // intent; any other ActivityHost would throw ClassCastException.
                        MainActivity mainActivity = (MainActivity) activityHost2;
                        Intent intent = new Intent(mainActivity, PdfViewActivity.class);
                        // Setting data and type in one call keeps both, whereas separate setData
                        // and setType calls would each clear the other.
                        intent.setDataAndType(findPdfUri, "application/pdf");
                        mainActivity.startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
            default:
                int i3 = FragmentStep2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(baseReportFragment, "this$0");
                EltaVio reportData2 = baseReportFragment.getReportData();
                if (reportData2 != null) {
                    ActivityHost activityHost3 = baseReportFragment.host;
                    if (activityHost3 != null) {
                        ((MainActivity) activityHost3).openReportViewer(reportData2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
