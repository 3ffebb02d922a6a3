/*
 * Supplies spinner rows from a list of CharSequence. Each row is a spinner_item layout whose main
 * text shows the item at that position.
 */
package app.fridge.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.intven.varo.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerAdapter extends BaseAdapter {

    @NonNull
    public final Context context;

    @NonNull
    public final List<CharSequence> items;

    /**
     * A null list throws at once, and the list is kept by reference, not copied.
     */
    public SpinnerAdapter(Context context, ArrayList<CharSequence> arrayList) {
        super();
        Intrinsics.checkNotNullParameter(arrayList, "list");
        this.context = context;
        this.items   = arrayList;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the passed view is not reused. BaseAdapter's
        // getDropDownView delegates here, so dropdown rows share this layout.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.spinner_item, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        SpinnerViewHolder holder = new SpinnerViewHolder(inflate);
        CharSequence text = items.get(i);
        holder.mainText.setText(text);
        return inflate;
    }
}
