/*
 * Wires the barcode result dialog's positive button to a kind-0 ChipCloseListener once the dialog
 * is shown, passing on the fragment, result, context and dialog it was built with.
 */
package barcode.result;

import alert.DialogOwner;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Context context;
    public final DialogOwner dialog;
    public final BarcodeResultDialog fragment;

    public DialogShowListener(DialogOwner dialogOwner, BarcodeResultDialog barcodeResultDialog, BarcodeResult barcodeResult, Context context) {
        this.dialog = dialogOwner;
        this.fragment = barcodeResultDialog;
        this.result = barcodeResult;
        this.context = context;
    }

    /**
     * Declared after the constructor but assigned in it like the other fields; onShow requires all
     * four to be non-null.
     */
    public final BarcodeResult result;

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int i = BarcodeResultDialog.REQUEST_CODE;
        DialogOwner dialogOwner = this.dialog;
        Intrinsics.checkNotNullParameter(dialogOwner, "$this_apply");
        BarcodeResultDialog barcodeResultDialog = this.fragment;
        Intrinsics.checkNotNullParameter(barcodeResultDialog, "this$0");
        BarcodeResult barcodeResult = this.result;
        Intrinsics.checkNotNullParameter(barcodeResult, "$result");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        // The positive button saves the barcode photo instead of just closing the dialog
        View view = dialogOwner.getButton(-1);
        // -1 is DialogInterface.BUTTON_POSITIVE; the lookup runs in onShow, after the dialog is
        // displayed, and a null result leaves the button as the builder set it.
        if (view != null) {
            view.setOnClickListener(new ChipCloseListener(barcodeResultDialog, barcodeResult, context, dialogOwner, 0));
        }
    }
}
