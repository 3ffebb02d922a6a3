/*
 * Row holder for a past report. The root view is taken from requestManager.a and cast to
 * ConstraintLayout. It also keeps the two callbacks that PastReportClickListener invokes, and the
 * row's context.
 */
package app.fridge.ui;

import functions.Extractor;
import app.recycler.BaseViewHolder;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.f_2;
import kotlin.jvm.internal.Intrinsics;

public final class PastReportViewHolder extends BaseViewHolder {

    @NonNull
    public final f_2 requestManager;

    @NonNull
    public final Extractor launchReportDetails;

    @NonNull
    public final Extractor sendEmailAction;

    @NonNull
    public final Context context;

    public PastReportViewHolder(
            @NonNull f_2 requestManager,
            @NonNull Extractor launchReportDetails,
            @NonNull Extractor sendEmailAction) {
        // The super call has to come first, so the null checks on the callbacks run only after the
        // root view has been read.
        super((ConstraintLayout) requestManager.a);

        Intrinsics.checkNotNullParameter(launchReportDetails, "launchReportDetails");
        Intrinsics.checkNotNullParameter(sendEmailAction, "sendEmailAction");

        this.requestManager       = requestManager;
        this.launchReportDetails  = launchReportDetails;
        this.sendEmailAction      = sendEmailAction;
        // Read after super, which has stored the root as itemView.
        this.context              = this.itemView.getContext();

    }
}
