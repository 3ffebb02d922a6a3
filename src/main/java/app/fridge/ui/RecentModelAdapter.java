package app.fridge.ui;

import app.fridge.ui2.Step4ResultCallback;
import app.functions.Extractor;
import app.listeners.ClickDispatcher;
import app.model.RecentModel;
import app.recycler.BaseViewHolder;
import app.recycler.ListUpdateNotifier;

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

public final class RecentModelAdapter extends ListUpdateNotifier {

    @NonNull
    public final Context context;

    @NonNull
    public final List<RecentModel> items;

    @NonNull
    public final Extractor onItemClick;

    public RecentModelAdapter(
            @NonNull Context context,
            @NonNull List<RecentModel> items,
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
        RecentModel item = items.get(position);

        TextView textView = holder2.recentModelText;

        if (K6.a_2.b(item.status, "Listed")) {
            String format = context.getString(R.string.date_range);
            K6.a_2.j(format, "getString(...)");
            RefrigeratorEntry entry = item.entry;
            textView.setText(String.format(format, Arrays.copyOf(new Object[]{ entry.startDate, entry.endDate }, 2)));
        } else {
            textView.setText(context.getString(R.string.unit_is_freezer));
        }
        textView.setOnClickListener(new ClickDispatcher(this, 3, item));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        K6.a_2.k(recyclerView, "parent");
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item_refrigerator_recent, recyclerView, false);
        K6.a_2.h(view);
        return new RecentModelViewHolder(view);
    }

}
