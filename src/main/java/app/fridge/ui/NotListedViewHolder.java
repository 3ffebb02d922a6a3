package app.fridge.ui;

import app.builders.AnnotationBuilder;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class NotListedViewHolder extends ItemViewHolder {

    @NonNull
    public final TextView label;

    public NotListedViewHolder(@NonNull AnnotationBuilder binding) {
        super(getRoot(binding));
        this.label = (TextView) binding.label;
    }

    private static ConstraintLayout getRoot(AnnotationBuilder binding) {
        ConstraintLayout root = (ConstraintLayout) binding.root;
        K6.a_2.j(root, "getRoot(...)");
        return root;
    }
}
