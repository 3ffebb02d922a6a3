/*
 * Receives activity results for step four and appends them to the fragment's lists. Kind 0 treats
 * the result as a photo path String and refreshes the photo views; any other kind treats it as
 * BarcodeData and refreshes the barcode views. Both then call loadIfNeeded so the fragment can
 * react to the new item.
 */
package app.fridge.ui2;

import com.obmero.fridgetagreader.data.BarcodeData;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;

public final class ItemAddedListener<T> implements ActivityResultCallback<T> {
    public final int kind;
    public final FragmentStep4 step;

    public ItemAddedListener(FragmentStep4 step, int kind) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public final void onActivityResult(T result) {
        int value = this.kind;
        FragmentStep4 fragment;
        if (value != 0) {
            value = FragmentStep4.defaultIndex;
            fragment = this.step;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // A null result leaves the list, the views and loading untouched.
            if (result != null) {
                fragment.barcodeDataList.add((BarcodeData) result);
                fragment.updateBarcodeViews();
                fragment.loadIfNeeded();
            }

        } else {
            value = FragmentStep4.defaultIndex;
            fragment = this.step;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            if (result != null) {
                fragment.photoPaths.add((String) result);
                fragment.updatePhotoViews();
                fragment.loadIfNeeded();
            }

        }
    }
}
