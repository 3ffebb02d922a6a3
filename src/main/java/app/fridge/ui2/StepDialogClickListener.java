/*
 * Dialog buttons for removing an item from step four at a stored position. Action 0 deletes the
 * barcode and starts a new scan, 1 deletes the barcode only, 2 deletes the photo and starts a new
 * photo, and any other value deletes the photo only. Each branch then dismisses the dialog field,
 * not the DialogInterface passed to onClick.
 */
package app.fridge.ui2;

import android.content.DialogInterface;

import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4;
import kotlin.jvm.internal.Intrinsics;

public final class StepDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final FragmentStep4 fragment;
    public final int position;
    public final h.o_2 dialog;

    /**
     * The parameters come in the order fragment, position, dialog, action, so callers must pass
     * the position second and the action last.
     */
    public StepDialogClickListener(FragmentStep4 fragmentStep4, int i, h.o_2 dialogOwner, int i2) {
        this.action = i2;
        this.fragment = fragmentStep4;
        this.position = i;
        this.dialog = dialogOwner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        int position = this.position;
        h.o_2 dialog = this.dialog;
        FragmentStep4 fragment = this.fragment;
        switch (action) {
            case 0:
                int i2 = FragmentStep4.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The old entry is deleted before the replacement is requested, and the dialog is
                // dismissed last.
                fragment.deleteBarcode(position);
                fragment.scanBarcode();
                dialog.dismiss();
                return;
            case 1:
                int i3 = FragmentStep4.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                fragment.deleteBarcode(position);
                dialog.dismiss();
                return;
            case 2:
                int i4 = FragmentStep4.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                fragment.deletePhoto(position);
                fragment.takePhoto();
                dialog.dismiss();
                return;
            default:
                int i5 = FragmentStep4.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                fragment.deletePhoto(position);
                dialog.dismiss();
                return;
        }
    }
}
