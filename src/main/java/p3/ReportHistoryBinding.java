/*
 * Holds the views of the report history screen so callers reach them as fields. inflate builds the
 * view tree, and the private constructor looks up each view by id under root. getRoot returns the
 * tree to be set as the screen's content.
 */
package p3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.intven.varo.R;

/**
 * View binding of res/layout/report_history.xml.
 */
public final class ReportHistoryBinding {
    public final ConstraintLayout root;
    public final RecyclerView historyList;
    public final Button createNewButton;
    public final ComposeView composeView;
    public final ImageView emptyIconTop;
    public final ImageView emptyIconBottom;
    public final TextView emptyText;

    /**
     * A view whose id is missing from the layout leaves its field null, since findViewById returns
     * null for an unknown id.
     */
    private ReportHistoryBinding(ConstraintLayout root) {
        this.root = root;
        this.historyList = root.findViewById(R.id.history_list);
        this.createNewButton = root.findViewById(R.id.create_new_button);
        this.composeView = root.findViewById(R.id.compose_view);
        this.emptyIconTop = root.findViewById(R.id.empty_icon_top);
        this.emptyIconBottom = root.findViewById(R.id.empty_icon_bottom);
        this.emptyText = root.findViewById(R.id.empty_text);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ReportHistoryBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the tree stands alone until it is added
        // somewhere, and the cast requires the layout's root to be a ConstraintLayout.
        View root = inflater.inflate(R.layout.report_history, null, false);
        return new ReportHistoryBinding((ConstraintLayout) root);
    }
}
