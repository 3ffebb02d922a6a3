/*
 * Shows recent refrigerator model lookups as clickable text rows. A status of "Listed" shows
 * manufacturer and model through a string format resource. Any other status shows the freezer
 * text. A click on any row passes that row's entry to onItemClick.
 */
package app.fridge.ui;

import app.fridge.ui2.Step4ResultCallback;
import uimodel.PairResult;
import app.recycler.BaseViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.intven.varo.R;
import com.obmero.fridgetagreader.data.RefrigeratorEntry;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecentModelAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    @NonNull
    public final Context context;

    /**
     * Held as passed, with no copy and no change notification, so changes made outside need the
     * caller to notify the adapter.
     */
    @NonNull
    public final List<PairResult> items;

    @NonNull
    public final Step4ResultCallback onItemClick;

    public RecentModelAdapter(
            @NonNull Context context,
            @NonNull List<PairResult> items,
            @NonNull Step4ResultCallback onItemClick) {
        super();

        this.context     = context;
        this.items       = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(
            @NonNull BaseViewHolder holder,
            final int position) {

        RecentModelViewHolder holder2 = (RecentModelViewHolder) holder;
        PairResult item = items.get(position);

        TextView textView = holder2.recentModelText;

        // Exact, case-sensitive match against "Listed".
        if (Intrinsics.areEqual(item.status, "Listed")) {
            String format = context.getString(R.string.date_range);
            Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
            RefrigeratorEntry entry = item.entry;
            // The format resource receives manufacturer then model as its two arguments.
            textView.setText(String.format(format, Arrays.copyOf(new Object[]{ entry.getManufacturer(), entry.getModel() }, 2)));
        } else {
            // Every non-listed status falls back to the freezer text.
            textView.setText(context.getString(R.string.unit_is_freezer));
        }
        // The listener is set again on each bind, so a recycled view reports its current item.
        // Non-listed rows still pass their entry.
        textView.setOnClickListener(view -> onItemClick.invoke(item.entry));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item_refrigerator_recent, recyclerView, false);
        Intrinsics.checkNotNull(view);
        return new RecentModelViewHolder(view);
    }

}
