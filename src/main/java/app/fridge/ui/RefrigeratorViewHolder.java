/*
 * Row holder for a refrigerator entry. Its root view, primary text and secondary text come from a
 * generated binding.
 */
package app.fridge.ui;

import app.bindings.RefrigeratorItemBinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.internal.Intrinsics;

public final class RefrigeratorViewHolder extends ItemViewHolder {

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public RefrigeratorViewHolder(@NonNull RefrigeratorItemBinding binding) {
        super(getRoot(binding));
        this.primaryText   = (TextView) binding.primaryText;
        this.secondaryText = (TextView) binding.secondaryText;
    }

    private static ConstraintLayout getRoot(RefrigeratorItemBinding binding) {
        ConstraintLayout root;
        // Both branches return binding.root cast to ConstraintLayout, so the result is the same
        // for any id.
        switch (binding.id) {
            case 27:
                root = (ConstraintLayout) binding.root;
                break;
            default:
                root = (ConstraintLayout) binding.root;
                break;
        }
        // A null root throws NullPointerException with the message "getRoot(...)".
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
