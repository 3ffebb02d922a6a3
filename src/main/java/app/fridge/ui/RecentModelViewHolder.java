/*
 * Caches the text view of a recent-model row. If the layout lacks that id, construction fails with
 * NullPointerException.
 */
package app.fridge.ui;

import app.recycler.BaseViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.intven.varo.R;
import kotlin.jvm.internal.Intrinsics;

public final class RecentModelViewHolder extends BaseViewHolder {

    @NonNull
    public final TextView recentModelText;

    public RecentModelViewHolder(View view) {
        super(view);

        View findViewById = view.findViewById(R.id.recent_model_textview);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.recentModelText = (TextView) findViewById;

    }
}
