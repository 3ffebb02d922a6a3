/*
 * Row holder for the not-listed entry. Its root view and label come from a generated binding.
 */
package app.fridge.ui;

import layouts.NotListedItemBinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.internal.Intrinsics;

public final class NotListedViewHolder extends ItemViewHolder {

    @NonNull
    public final TextView label;

    public NotListedViewHolder(@NonNull NotListedItemBinding binding) {
        super(getRoot(binding));
        this.label = (TextView) binding.label;
    }

    /**
     * Static because the root has to be computed before the super call. A null root throws
     * NullPointerException with the message "getRoot(...)".
     */
    private static ConstraintLayout getRoot(NotListedItemBinding binding) {
        ConstraintLayout root = (ConstraintLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
