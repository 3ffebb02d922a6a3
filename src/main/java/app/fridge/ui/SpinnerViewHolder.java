/*
 * Caches the main text view of a spinner row. If the layout lacks that id, construction fails with
 * NullPointerException.
 */
package app.fridge.ui;

import app.recycler.BaseViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.intven.varo.R;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerViewHolder extends BaseViewHolder {

    @NonNull
    public final TextView mainText;

    public SpinnerViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.spinner_main_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.mainText = (TextView) findViewById;
    }
}
