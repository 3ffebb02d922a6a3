/*
 * Caches the icon, text, subtext and close button of a used-email row. Each lookup is checked for
 * null and then cast, so a missing id throws NullPointerException.
 */
package app.fridge.ui;

import app.recycler.BaseViewHolder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.intven.varo.R;
import kotlin.jvm.internal.Intrinsics;

public final class UsedEmailViewHolder extends BaseViewHolder {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView subtext;

    @NonNull
    public final ImageButton closeButton;

    public UsedEmailViewHolder(@NonNull View view) {
        super(view);

        View findViewById = view.findViewById(R.id.used_email_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.icon = (ImageView) findViewById;

        View findViewById2 = view.findViewById(R.id.used_email_text);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.text = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.used_email_subtext);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.subtext = (TextView) findViewById3;
        // The cast requires an ImageButton under close_button. Any other view type throws
        // ClassCastException.
        View findViewById4 = view.findViewById(R.id.close_button);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.closeButton = (ImageButton) findViewById4;
    }
}
