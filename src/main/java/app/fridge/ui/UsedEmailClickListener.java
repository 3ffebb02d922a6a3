/*
 * Handles the two clicks on an email suggestion row, chosen by action. Action 0 takes the address
 * shown at that position in visibleItems and removes matching entries from the adapter's master
 * list. It then notifies the adapter and runs the filter again with the last query so the visible
 * list is rebuilt. Any other action reads getItem at that position and passes a non-null address
 * to onSelect.
 */
package app.fridge.ui;

import app.collections.MutableCollectionUtils;
import app.functions.Extractor;
import app.ui.coroutines.RecordSelector;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class UsedEmailClickListener implements View.OnClickListener {

    public final int action;

    @NonNull
    public final EmailSuggestionsAdapter adapter;

    public final int position;

    public UsedEmailClickListener(
            @NonNull EmailSuggestionsAdapter emailSuggestionsAdapter,
            int position,
            int action) {
        super();
        this.action   = action;
        this.adapter  = emailSuggestionsAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");

                // Reads visibleItems rather than getItem, using the position captured when the row
                // was drawn.
                String suggestion = adapter.visibleItems.get(position);
                ArrayList<EmailSuggestion> arrayList = adapter.entries;

                // Removes every entry matched by the RecordSelector built from the address.
                MutableCollectionUtils.removeAll(arrayList, new RecordSelector(suggestion, 7));

                adapter.notifyDataSetChanged();
                String query = adapter.query;
                // Filter.filter does its work off the UI thread and publishes the result later, so
                // the list updates after this call returns.
                adapter.filter.filter(query);
            }
            return;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                String item = (String) adapter.getItem(position);
                // A null item is ignored, so onSelect only ever receives an address.
                if (item != null) {
                    Extractor callback = adapter.onSelect;
                    callback.invoke(item);
                }
        }
    }
}
