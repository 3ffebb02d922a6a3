/*
 * Holds one catalogue row's root layout and its two text views, all passed in already found,
 * together with an int id that is kept exactly as given.
 */
package app.bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of res/layout/list_item_refrigerator.xml: a catalogue row's maker and model. */
public final class RefrigeratorItemBinding {
    public final ConstraintLayout root;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final int id;

    public RefrigeratorItemBinding(ConstraintLayout root, TextView primaryText, TextView secondaryText, int id) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.id = id;
    }
}
