/*
 * Caches the icon, title, detail, timestamp and elapsed-time views of one debug row. They are
 * looked up once when the holder is built, and DebugAdapter then sets them directly on each bind.
 */
package app.fridge.ui;

import app.recycler.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.intven.varo.R;

public final class EmsDebugViewHolder extends BaseViewHolder {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView elapsedTime;

    public EmsDebugViewHolder(@NonNull View view) {

        super(view);
        icon        = (ImageView) view.findViewById(R.id.ems_debug_icon);
        timestamp   = view.findViewById(R.id.ems_timestamp);
        text        = view.findViewById(R.id.ems_debug_text);
        detailText  = view.findViewById(R.id.ems_debug_detail_text);
        elapsedTime = view.findViewById(R.id.ems_elapsed_time);
    }
}
