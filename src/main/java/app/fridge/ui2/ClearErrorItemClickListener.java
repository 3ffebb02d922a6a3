/*
 * Clears the validation error on one of two step-three auto-complete fields once the user picks an
 * item from its list. The kind given at construction picks the field: 0 uses the c view of the b_2
 * binding and any other value uses the d view.
 */
package app.fridge.ui2;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep3;

import kotlin.jvm.internal.Intrinsics;

public final class ClearErrorItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final android.support.v4.media.b_2 binding;

    public ClearErrorItemClickListener(android.support.v4.media.b_2 binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onItemClick(AdapterView parent, View itemView, int position, long id) {
        int kind = this.kind;
        int initialValue;
        MaterialAutoCompleteTextView textView;
        android.support.v4.media.b_2 binding;
        switch (kind) {
            case 0:
                initialValue = FragmentStep3.INITIAL_VALUE;
                binding = this.binding;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                textView = (MaterialAutoCompleteTextView)binding.c;
                break;
            default:
                initialValue = FragmentStep3.INITIAL_VALUE;
                binding = this.binding;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                textView = (MaterialAutoCompleteTextView)binding.d;
        }

        // setError(null) removes the error text and its icon; position and id are not read, so
        // picking any item clears it.
        textView.setError((CharSequence)null);
    }
}
