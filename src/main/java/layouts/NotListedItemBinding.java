package layouts;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of res/layout/list_item_refrigerator_not_listed.xml: one of the fixed type rows. */
public final class NotListedItemBinding {
    public final ConstraintLayout root;
    public final int id;
    public final TextView label;

    public NotListedItemBinding(ConstraintLayout root, int id, TextView label) {
        this.root = root;
        this.id = id;
        this.label = label;
    }
}
