// Stand-in for RecyclerView's AdapterDataObserver under its shrunk name (N1.I_2): every change of the adapter's
// items comes to b().
package N1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class I_2 extends RecyclerView.AdapterDataObserver {
    public abstract void b();

    @Override
    public void onChanged() {
        b();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        b();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        b();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        b();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        b();
    }
}
