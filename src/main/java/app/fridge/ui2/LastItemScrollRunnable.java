/*
 * Scrolls a RecyclerView toward the end of the debug adapter's item list when b runs, taking the
 * item count at the moment of the run.
 */
package app.fridge.ui2;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.fridge.ui.DebugAdapter;

public final class LastItemScrollRunnable extends N1.I_2 {
    public final RecyclerView recyclerView;
    public final DebugAdapter adapter;

    public LastItemScrollRunnable(RecyclerView recyclerView, DebugAdapter debugAdapter) {
        this.recyclerView = recyclerView;
        this.adapter = debugAdapter;
    }

    // Smoothly scrolls the list to the end of the adapter's items
    @Override // N1.I_2
    public final void b() {
        // The position passed is the count itself, one past the last index: for ten items it asks
        // for position 10.
        int itemCount = this.adapter.items.size();
        RecyclerView recyclerView = this.recyclerView;
        // Nothing happens while layout is suppressed, and with no layout manager set the runnable
        // only logs an error.
        if (!recyclerView.isLayoutSuppressed()) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
            } else {
                layoutManager.smoothScrollToPosition(recyclerView, null, itemCount);
            }
        }
    }
}
