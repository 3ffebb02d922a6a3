package app.fridge.ui;

import app.recycler.BaseViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.intven.varo.R;

public final class RecentModelViewHolder extends BaseViewHolder {

    @NonNull
    public final TextView recentModelText;

    public RecentModelViewHolder(View view) {
        super(view);

        View findViewById = view.findViewById(R.id.recent_model_textview);
        K6.a_2.j(findViewById, "findViewById(...)");
        this.recentModelText = (TextView) findViewById;

    }
}
