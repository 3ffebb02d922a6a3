/*
 * Binds EMS validation entries to debug rows in a RecyclerView. onCreateViewHolder inflates a row
 * and wraps it in an EmsDebugViewHolder, and onBindViewHolder fills it from the item at that
 * position. The item's severity picks both the icon and its tint colour. Even and odd rows get
 * different backgrounds. The timestamp is shown as a clock time, and the elapsed time is shortened
 * to the largest useful units. The items list is replaced from outside the adapter, and
 * getItemCount reads its size directly.
 */
package app.fridge.ui;

import app.collections.EmptyLists;
import app.encoding2.ColorResources;
import app.recycler.BaseViewHolder;
import app.recycler.ListUpdateNotifier;
import app.resources.DrawableResources;
import app.tint.DrawableTint;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.intven.varo.R;
import com.obmero.fridgetagreader.data.entities.EmsValidation;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DebugAdapter extends ListUpdateNotifier {

    /**
     * Entries are cast to EmsValidation.Item when bound, so anything else in the list fails with
     * ClassCastException.
     */
    @NonNull
    public List items;

    /**
     * Used for rows at odd positions.
     */
    public final int oddRowColor;

    /**
     * Used for rows at even positions, starting with the first row.
     */
    public final int evenRowColor;

    @NonNull
    public final SimpleDateFormat dateFormat;

    public DebugAdapter() {
        super();

        // In this pattern hh gives the hour from 01 to 12 and SSS gives milliseconds, so
        // 13:05:07.042 renders as 01:05:07:042.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm:ss:SSS", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        dateFormat = simpleDateFormat;

        oddRowColor  = Color.parseColor("#FFFFFF");
        evenRowColor = Color.parseColor("#FAFAFA");
        // Starts as a shared empty list, so getItemCount returns 0 until a real list is assigned.
        items        = EmptyLists.EMPTY;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int i) {
        EmsDebugViewHolder holder2 = (EmsDebugViewHolder) holder;
        EmsValidation.Item item = (EmsValidation.Item) items.get(i);

        ImageView icon = holder2.icon;
        Context context = icon.getContext();
        int drawableIcon;
        // Each severity maps to one icon. A severity value not listed here throws
        // NoWhenBranchMatchedException instead of leaving drawableIcon unset.
        switch (item.getSeverity()) {
            case Info:
                drawableIcon = R.drawable.baseline_info_24;
                break;
            case Warning:
                drawableIcon = R.drawable.baseline_warning_24;
                break;
            case Unsatisfied:
                drawableIcon = R.drawable.baseline_error_24;
                break;
            case Satisfied:
                drawableIcon = R.drawable.baseline_check_circle_24;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Drawable iconDrawable = DrawableResources.getDrawable(context, drawableIcon);
        // Tint and image are applied only when the drawable resolves.
        if (iconDrawable != null) {
            Context context2 = icon.getContext();
            int colorRes;
            // Uses the same four-way split as the icon, so each severity pairs an icon with its
            // own colour.
            switch (item.getSeverity()) {
                case Info:
                    colorRes = R.color.ems_debug_icon_info;
                    break;
                case Warning:
                    colorRes = R.color.ems_debug_icon_warning;
                    break;
                case Unsatisfied:
                    colorRes = R.color.ems_debug_icon_error;
                    break;
                case Satisfied:
                    colorRes = R.color.ems_debug_icon_success;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            DrawableTint.setTint(iconDrawable, ColorResources.getColor(context2, colorRes));
            // SRC_ATOP paints the tint over the drawable's own pixels and keeps its transparency,
            // so only the icon shape takes the colour.
            DrawableTint.setTintMode(iconDrawable, PorterDuff.Mode.SRC_ATOP);
            icon.setImageDrawable(iconDrawable);
        }

        // Positions 0, 2, 4 get #FAFAFA and 1, 3, 5 get white, which gives striped rows.
        if (i % 2 == 0) {
            holder2.itemView.setBackgroundColor(evenRowColor);
        } else {
            holder2.itemView.setBackgroundColor(oddRowColor);
        }

        // The timestamp is treated as epoch milliseconds and rendered in the device's default time
        // zone.
        holder2.timestamp.setText(dateFormat.format(new Date(item.getTimestamp())));
        holder2.text.setText(item.getTitle());
        String subtext = item.getDetails();
        TextView subtextView = holder2.detailText;
        // GONE rather than INVISIBLE, so a row without details takes no space for that line.
        if (subtext != null) {
            subtextView.setText(subtext);
            subtextView.setVisibility(View.VISIBLE);
        } else {
            subtextView.setVisibility(View.GONE);
        }

        // A null elapsed value leaves the text empty, which also clears any value left on a
        // recycled row.
        Number ms = item.getElapsedMS();
        String elapsed = "";
        if (ms != null) {
            long ms2 = ms.longValue();
            long min = ms2 / ((long) 60000);
            long ss = (ms2 - (((long) 60000) * min)) / 1000;
            // This subtracts only whole seconds. For rows under a minute mss is the leftover
            // milliseconds: 12345 gives min 0, ss 12, mss 345.
            long mss = ms2 - (1000 * ss);

            // A split across two lines is used only past 59 minutes with more than 9 seconds. For
            // example, 3615000 ms gives min 60 and ss 15, so "(60 min,\n15 sec)" is shown.
            if (min > (long) 59 && ss > (long) 9) {
                elapsed = String.format("(%d min,\n%d sec)", Arrays.copyOf(new Object[]{ min, ss }, 2));
            } else if (min > 0) {
                elapsed = String.format("(%d min, %d sec)", Arrays.copyOf(new Object[]{ min, ss }, 2));
            } else if (ss > (long) 9 && mss > (long) 99) {
                elapsed = String.format("(%d sec,\n%d ms)", Arrays.copyOf(new Object[]{ ss, mss }, 2));
            } else if (ss > 0) {
                elapsed = String.format("(%d sec, %d ms)", Arrays.copyOf(new Object[]{ ss, mss }, 2));
            } else {
                elapsed = String.format("(%d ms)", Arrays.copyOf(new Object[]{ mss }, 1));
            }
        }
        holder2.elapsedTime.setText(elapsed);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.ems_debug_item, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new EmsDebugViewHolder(inflate);
    }
}
