/*
 * Backs an email autocomplete dropdown. The master list entries holds EmailSuggestion records and
 * is guarded by lock in add, insert and remove. The overridden add and insert write to entries
 * instead of ArrayAdapter's own list. The filter object is built over this adapter, and
 * UsedEmailClickListener reads visibleItems and query from it. getView draws rows from getItem.
 * When highlightText is set, the row at selectedPosition is drawn as an add-recipient row.
 * Close-button and row clicks go to UsedEmailClickListener, which removes entries or forwards the
 * chosen address to onSelect.
 */
package app.fridge.ui;

import app.collections.CollectionUtils;
import app.collections.ListUtils;
import app.collections.MutableCollectionUtils;
import app.fridge.ui2.EmailCallback;
import app.functions.Extractor;
import app.ui.coroutines.RecordSelector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intven.varo.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class EmailSuggestionsAdapter extends ArrayAdapter<String> {

    public final int maxSuggestions;

    @NonNull
    public final Object lock;

    @NonNull
    public final ArrayList<EmailSuggestion> entries;

    @NonNull
    public String query;

    @Nullable
    public String highlightText;

    @NonNull
    public final ArrayList<String> visibleItems;

    @NonNull
    public final RefrigeratorFilter filter;

    @NonNull
    public final Extractor onSelect;

    /**
     * -1 means no row is selected, so every row is drawn as a normal history row.
     */
    public int selectedPosition;

    public EmailSuggestionsAdapter(
            Context context,
            @NonNull ArrayList<String> arrayList,
            EmailCallback emailCallback,
            @NonNull EmailCallback emailCallback2) {
        super(context, R.layout.used_email_item);
        this.onSelect          = emailCallback2;
        this.maxSuggestions    = 5;
        this.lock              = new Object();
        // Initial addresses are copied in order with wasOriginal true and with no duplicate check,
        // unlike add and insert.
        ArrayList<EmailSuggestion> arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(arrayList));
        for (String str3 : arrayList) {
            arrayList2.add(new EmailSuggestion(str3, true));
        }
        this.entries         = ListUtils.toMutableList(arrayList2);
        this.query           = "";
        this.visibleItems    = new ArrayList<>();
        this.selectedPosition = -1;
        this.filter          = new RefrigeratorFilter(this);
    }

    /**
     * A linear scan that compares text only, with an exact case-sensitive match. The flag is
     * ignored, so an address counts as present whatever its origin.
     */
    public static boolean containsText(@NonNull String str, ArrayList<EmailSuggestion> arrayList) {
        for (EmailSuggestion suggestion : arrayList) {
            if (Intrinsics.areEqual(suggestion.text, str)) {
                return true;
            }
        }
        return false;
    }

    public final void addSuggestion(String text) {
        synchronized (lock) {
            // Null text, and text already in entries, are ignored. New text goes at the end with
            // wasOriginal false.
            if (text != null && !containsText(text, entries)) {
                entries.add(new EmailSuggestion(text, false));
            }
        }
    }

    @Override // android.widget.ArrayAdapter
    public void add(String str) {
        addSuggestion(str);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public Filter getFilter() {
        return this.filter;
    }

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.Adapter
    public View getView(final int i, View view, @NonNull ViewGroup viewGroup) {
        View inflate;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (view == null) {
            LayoutInflater from = LayoutInflater.from(getContext());
            inflate = from.inflate(R.layout.used_email_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        } else {
            inflate = view;
        }
        // A new holder is built on every call, so the four views are looked up again even for a
        // recycled row.
        UsedEmailViewHolder emailBinding = new UsedEmailViewHolder(inflate);
        String value = (String) getItem(i);
        String str2 = highlightText;
        TextView item = emailBinding.text;
        ImageView imageViewVar = emailBinding.icon;
        View imageButton = emailBinding.closeButton;
        TextView textView = emailBinding.subtext;
        // Either no highlight is active or this is not the selected row, so a plain history row is
        // shown with its remove button.
        if (str2 == null || i != selectedPosition) {
            inflate.setVisibility(View.VISIBLE);
            imageViewVar.setImageResource(R.drawable.ic_history_clock_icon);
            item.setText(value);
            textView.setVisibility(View.GONE);
            imageButton.setVisibility(View.VISIBLE);
            // Action 0 is the remove action for this position.
            imageButton.setOnClickListener(new UsedEmailClickListener(this, i, 0));
        } else {
            // The selected row shows the add-recipient label, with the address moved into the
            // subtext.
            imageViewVar.setImageResource(R.drawable.ic_add_recipient_image);
            item.setText(R.string.email_add_recipient);
            textView.setVisibility(View.VISIBLE);
            textView.setText(value);
            imageButton.setVisibility(View.GONE);
        }
        // Action 1 selects the address. It is set on both kinds of row, so every row can be
        // picked.
        inflate.setOnClickListener(new UsedEmailClickListener(this, i, 1));
        return inflate;
    }

    @Override // android.widget.ArrayAdapter
    public void insert(String item, int i) {
        synchronized (this.lock) {
            if (!(item == null || containsText(item, this.entries))) {
                // Duplicate or null text is skipped. An index outside 0 to entries.size() makes
                // ArrayList.add throw IndexOutOfBoundsException.
                this.entries.add(i, new EmailSuggestion(item, false));
            }
        }
    }

    @Override // android.widget.ArrayAdapter
    public void remove(String item) {
        synchronized (this.lock) {
            if (item != null) {
                // Removes every entry matched by the RecordSelector built from item. Null is
                // ignored.
                MutableCollectionUtils.removeAll(this.entries, new RecordSelector(item, 8));
            }
        }
    }
}
