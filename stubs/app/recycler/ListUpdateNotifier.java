// Stand-in for RecyclerView's Adapter under another name (app.recycler.ListUpdateNotifier): its view holders are
// BaseViewHolders, and it makes them for the RecyclerView it is set on.
package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListUpdateNotifier extends RecyclerView.Adapter<BaseViewHolder> {
    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
