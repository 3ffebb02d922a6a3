/*
 * Click handler with two behaviours chosen by kind, reading its four Object slots as different
 * types in each case. Kind 0 is the positive button of the barcode result dialog: it shows the
 * progress dialog, builds a timestamped JPEG file name and runs a BarcodeTask off the main thread,
 * routing the outcome to lambdas that receive the dialog and fragment. Every other kind removes an
 * email chip both from its group and from the fragment's chip collection.
 */
package barcode.result;

import app.actions.DispatchLambda;
import app.di.ActionWrapper;
import app.scan.BarcodeTask;
import app.ui.lambdas.DispatchingLambda;

import alert.DialogOwner;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

import databinding.EmailFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.chip.Chip;
import com.obmero.fridgetagreader.presentation.fragments.EmailFragment;

import java.io.File;
import java.util.Date;
import java.util.List;

import mainthread.MainThreadSchedulers;

import progress.ProgressDialogFragment;

import reactive.TaskScheduler;

import schedulers.SchedulerPool;

import singles.CallableSingle;
import singles.SchedulingSingle;

import clock.TrueTimeClock;

import storage.AppStorage;

public final class ChipCloseListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and so fixes what first through fourth must hold; a mismatch
     * fails at the casts with ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ChipCloseListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                BarcodeResultDialog barcodeResultDialog = (BarcodeResultDialog) obj4;
                BarcodeResult barcodeResult = (BarcodeResult) obj3;
                Context context = (Context) obj2;
                DialogOwner dialogOwner = (DialogOwner) obj;
                int i2 = BarcodeResultDialog.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(barcodeResultDialog, "this$0");
                Intrinsics.checkNotNullParameter(barcodeResult, "$result");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(dialogOwner, "$this_apply");
                ProgressDialogFragment progressDialogFragment = barcodeResultDialog.progressDialog;
                if (progressDialogFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    throw null;
                }
                // Shown before the work starts so it stays up while the task runs; the result
                // dialog's onDismiss closes it if it is still added.
                progressDialogFragment.show(barcodeResultDialog.getParentFragmentManager(), "progress_dialog");
                File file = AppStorage.getDirectory();
                BaseBundle baseBundle = barcodeResultDialog.arguments;
                String string = baseBundle != null ? baseBundle.getString("path_prefix") : null;
                // Falls back to "MANUAL" when there are no arguments or no prefix, giving
                // "MANUAL_BARCODE" as the name part passed to AppStorage.fileName with extension
                // "jpg".
                if (string == null) {
                    string = "MANUAL";
                }
                // The timestamp comes from TrueTimeClock once it is initialized, otherwise from
                // the device clock via new Date().
                String fileName = AppStorage.fileName(string.concat("_BARCODE"), "jpg", TrueTimeClock.isInitialized() ? TrueTimeClock.now() : new Date());
                Intrinsics.checkNotNullParameter(fileName, "name");
                // Save in the background, then report back on the main thread
                SchedulingSingle scheduled = new CallableSingle(0, new BarcodeTask(file, fileName, context, barcodeResult)).subscribeOn(SchedulerPool.background);
                TaskScheduler mainScheduler = MainThreadSchedulers.main();
                // The second SchedulingSingle moves delivery to the main scheduler; success goes
                // to the DispatchLambda with the dialog, fragment and result, and failure goes to
                // the DispatchingLambda with the fragment.
                new SchedulingSingle(scheduled, mainScheduler, 0).subscribe(new ActionWrapper(16, new DispatchLambda(dialogOwner, barcodeResultDialog, barcodeResult, 14)), new ActionWrapper(17, new DispatchingLambda(19, barcodeResultDialog)));
                return;
            // Any kind other than 0 lands here, so code building the chip handler must pass the
            // binding, chip, fragment and email in that order.
            default:
                EmailFragmentBinding emailFragmentBinding = (EmailFragmentBinding) obj4;
                Chip chip = (Chip) obj3;
                EmailFragment emailFragment = (EmailFragment) obj2;
                String str = (String) obj;
                List list = EmailFragment.SEPARATORS;
                Intrinsics.checkNotNullParameter(emailFragmentBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(chip, "$chip");
                Intrinsics.checkNotNullParameter(emailFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$email");
                // Removing the chip from both the view and the fragment's chips keeps the chips on
                // screen in step with the stored addresses.
                emailFragmentBinding.chipGroup.removeView(chip);
                emailFragment.chips.remove(str);
                return;
        }
    }
}
