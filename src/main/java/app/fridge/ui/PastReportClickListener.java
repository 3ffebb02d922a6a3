/*
 * One listener class serves two clicks on a past-report row. The action value picks the callback:
 * 0 passes the report id to sendEmailAction, and any other value passes it to launchReportDetails.
 */
package app.fridge.ui;

import app.reports.PastReport;

import android.view.View;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class PastReportClickListener implements View.OnClickListener {

    public final int action;

    @NonNull
    public final PastReportViewHolder onRemove;

    @NonNull
    public final PastReport item;

    public PastReportClickListener(
            @NonNull PastReportViewHolder onremove,
            @NonNull PastReport item,
            int action) {
        super();
        this.action   = action;
        this.onRemove = onremove;
        this.item     = item;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(onRemove, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The id is an Integer and is passed on as it is, even when null.
                Integer id = item.id;
                onRemove.sendEmailAction.invoke(id);
                return;
            }
            // Covers every action other than 0, not only 1.
            default: {
                Intrinsics.checkNotNullParameter(onRemove, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Integer id = item.id;
                onRemove.launchReportDetails.invoke(id);
                return;
            }
        }
    }
}
