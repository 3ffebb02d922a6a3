/*
 * Wraps the report viewer's inflated layout and finds its four child views once, so callers read
 * them as fields. inflate builds the view tree and passes its root to the private constructor,
 * which does every lookup, so inflate is the only way to create an instance.
 */
package A5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.github.mikephil.charting.charts.CombinedChart;
import com.intven.varo.R;
import com.obmero.fridgetagreader.presentation.reportviewer.HorizontalScrollIndicator;

/** The views of res/layout/activity_report_viewer.xml, found by ReportViewerActivity and ChartSetupTask. */
public final class ActivityReportViewerBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final ProgressBar progressCircular;
    public final CombinedChart chart;
    public final HorizontalScrollIndicator scrollIndicator;

    /**
     * A missing id leaves its field null, because findViewById returns null rather than throwing.
     */
    private ActivityReportViewerBinding(LinearLayout root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.progressCircular = root.findViewById(R.id.progress_circular);
        this.chart = root.findViewById(R.id.chart);
        this.scrollIndicator = root.findViewById(R.id.scroll_indicator);
    }

    public static ActivityReportViewerBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree stays detached. The cast below
        // throws ClassCastException if the layout's top element is not a LinearLayout.
        View root = inflater.inflate(R.layout.activity_report_viewer, null, false);
        return new ActivityReportViewerBinding((LinearLayout) root);
    }
}
