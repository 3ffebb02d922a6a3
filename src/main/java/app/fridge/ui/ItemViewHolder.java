/*
 * Abstract base for the refrigerator and not-listed row holders, passing the row view to
 * BaseViewHolder.
 */
package app.fridge.ui;

import app.recycler.BaseViewHolder;

import android.view.View;

public abstract class ItemViewHolder extends BaseViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
