/*
 * Shows a scan result in an alert dialog: the photo, a numbered list of the barcodes and a
 * count-based title, all taken from the BarcodeResult stored under the "barcode_result" argument.
 * onCreateDialog must run first, because it creates the progress dialog that the positive-button
 * handler shows and that onDismiss closes. The positive button is rewired once the dialog is
 * shown. Dismissal recycles the result bitmap and hides the progress dialog.
 */
package barcode.result;

import app.scan.BaseDialogFragment;

import alert.AlertDialogBuilder;
import alert.DialogOwner;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bundles.Bundles;

import kotlin.jvm.internal.Intrinsics;

import collectionutil.CollectionUtils;
import collectionutil.ListUtils;

import com.obmero.fridgetagreader.data.BarcodeResultBinding;

import imageload.ImageRequest;

import imaging.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.logging.AppLogger;

import pairs.NamedValue;

import progress.ProgressDialogFragment;

import support.CollectionErrors;

public final class BarcodeResultDialog extends BaseDialogFragment {
    public static final int REQUEST_CODE;
    /**
     * Created in onCreateDialog and null until then; the handlers that read it throw an
     * uninitialized-property error if it is still null.
     */
    public ProgressDialogFragment progressDialog;

    static {
        REQUEST_CODE = 0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BarcodeResult barcodeResult;
        Context context = requireContext();
        String title = getString(com.intven.varo.R.string.dialog_barcode_result_progress_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // Built here, with the title passed as its "title" argument, but only shown later from the
        // positive-button handler.
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.setArguments(Bundles.bundleOf(new NamedValue("title", title)));
        this.progressDialog = progressDialogFragment;
        Bundle bundle2 = this.arguments;
        if (bundle2 != null) {
            barcodeResult = (BarcodeResult) bundle2.getParcelable("barcode_result");
        } else {
            barcodeResult = null;
        }
        // Without a result in the arguments there is nothing to show, so the method falls through
        // to the IllegalStateException at the end.
        if (barcodeResult != null) {
            // The root gets the full screen height as its minimum height, and the result bitmap is
            // loaded into the image view before the text is filled in.
            BarcodeResultBinding binding = BarcodeResultBinding.inflate(getLayoutInflater());
            ((LinearLayout) binding.root).setMinimumHeight(context.getResources().getDisplayMetrics().heightPixels);
            ((ImageRequest) ((ImageRequest) ImageLoader.with((LinearLayout) binding.root).asType(Drawable.class)).load(barcodeResult.image)).into((ImageView) binding.image);
            List<String> list = barcodeResult.barcodes;
            // Captured for the plural title: with two barcodes the quantity string for 2 is chosen
            // and 2 is also passed in as its format argument.
            int size = list.size();
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list));
            // Numbering starts at one: for barcodes ["A", "B"] the item format receives (1, "A")
            // and then (2, "B"), and the lines are later joined with newlines.
            int i = 0;
            for (Object obj : list) {
                int i2 = i + 1;
                // Guards against the counter wrapping past Integer.MAX_VALUE, which would make it
                // negative.
                if (i < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                arrayList.add(getResources().getString(com.intven.varo.R.string.dialog_barcode_result_barcode_item, Integer.valueOf(i2), (String) obj));
                i = i2;
            }
            ((TextView) binding.titleText).setText(context.getResources().getQuantityString(com.intven.varo.R.plurals.dialog_barcode_result_barcode_found_title, size, Integer.valueOf(size)));
            ((TextView) binding.barcodesText).setText(ListUtils.joinToString(arrayList, "\n", null, null, null, 62));
            LinearLayout linearLayout = (LinearLayout) binding.root;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "run(...)");
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(linearLayout.getContext(), com.intven.varo.R.style.ProgrammaticAlertDialogStyle);
            alertDialogBuilder.setTitle(getString(com.intven.varo.R.string.dialog_barcode_result_title));
            alertDialogBuilder.setView(linearLayout);
            // Back presses and taps outside do not close the dialog; only the buttons can close
            // it.
            alertDialogBuilder.setCancelable(false);
            // The null listeners leave both buttons with the builder's default behaviour; the
            // positive one is replaced in the show listener.
            alertDialogBuilder.setPositiveButton(android.R.string.ok, null);
            alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
            DialogOwner dialog = alertDialogBuilder.create();
            dialog.setOnShowListener(new DialogShowListener(dialog, this, barcodeResult, context));
            return dialog;
        }
        throw new IllegalStateException("BarcodeResult not set");
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        BarcodeResult barcodeResult;
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        Bundle bundle = this.arguments;
        if (bundle != null) {
            barcodeResult = (BarcodeResult) bundle.getParcelable("barcode_result");
        } else {
            barcodeResult = null;
        }
        if (barcodeResult != null) {
            Bitmap bitmap = barcodeResult.image;
            // The check keeps an already recycled bitmap from being recycled again, and the log
            // line is written only when a recycle actually happens.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
                AppLogger instance = AppLogger.INSTANCE;
                AppLogger.log("BarcodeResult", "Barcode bitmap recycled");
            }
            ProgressDialogFragment progressDialogFragment = this.progressDialog;
            if (progressDialogFragment != null) {
                // The progress dialog is dismissed only if it is currently attached, for example
                // after the positive button has shown it.
                if (progressDialogFragment.isAdded()) {
                    ProgressDialogFragment progressDialogFragment2 = this.progressDialog;
                    if (progressDialogFragment2 != null) {
                        progressDialogFragment2.dismiss(false, false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        throw null;
                    }
                }
                // The base dismissal runs only after cleanup, and only when a result exists and
                // the progress dialog was created; otherwise an exception is thrown before it.
                super.onDismiss(dialogInterface);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            throw null;
        }
        throw new IllegalStateException("BarcodeResult not set");
    }
}
