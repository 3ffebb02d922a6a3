/*
 * Opens a full-screen preview dialog when a step-four thumbnail is tapped. The tapped ImageView is
 * found in the fragment's photoViews for kind 0, or in barcodeViews for other kinds, and its index
 * selects the matching entry in photoPaths or barcodeDataList. The dialog shows the image loaded
 * with Glide, plus a numbered list of barcode values in the barcode case, and offers retake,
 * delete and cancel buttons; the first two carry Step4DialogAction listeners built with that same
 * index. Outside three English locales the dialog's buttons get smaller text once it is shown.
 */
package app.fridge.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.intven.varo.R;
import com.obmero.fridgetagreader.data.BarcodeData;
import com.obmero.fridgetagreader.data.BarcodeResultBinding;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4;

import kotlin.jvm.internal.Intrinsics;
import collections.CollectionUtils;
import collections.ListUtils;
import common.IndexErrors;
import compat.AppAlertDialog;
import dialogs.SimpleDialogBuilder;
import views.AnnotationBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PhotoThumbnailClickListener implements View.OnClickListener {
    /**
     * 0 shows the photo preview; any other value shows the barcode preview.
     */
    public final int kind;
    public final FragmentStep4 fragment;
    /**
     * The thumbnail this listener is attached to; only its position in the fragment's view list is
     * used, not what it displays.
     */
    public final ImageView imageView;

    public PhotoThumbnailClickListener(FragmentStep4 fragment, ImageView imageView, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ImageView imageView = this.imageView;
        FragmentStep4 fragment = this.fragment;
        switch (kind) {
            case 0: {
                int defaultIndex = FragmentStep4.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(imageView, "$imageView");
                Context context = fragment.requireContext();
                List photoViews = fragment.photoViews;
                // A null photoViews ends the click with an uninitialized-property exception
                // instead of being skipped.
                if (photoViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoViews");
                    throw null;
                }

                // indexOf compares with equals, which View does not override, so this finds the
                // slot of this exact thumbnail.
                int index = photoViews.indexOf(imageView);
                // A view not in the list (-1) or past the end of photoPaths opens nothing; for
                // example, with three views but two paths, tapping the third view (index 2) fails
                // the size check and the click is ignored.
                if (index >= 0) {
                    ArrayList photoPaths = fragment.photoPaths;
                    if (index < photoPaths.size()) {
                        // Giving the root a minimum height equal to the display's pixel height
                        // makes the preview content fill at least the whole screen height.
                        AnnotationBuilder thumbnail = AnnotationBuilder.inflate(fragment.getLayoutInflater());
                        ((LinearLayout) thumbnail.root)
                                .setMinimumHeight(context.getResources().getDisplayMetrics().heightPixels);
                        String path = (String) photoPaths.get(index);
                        // Glide loads the file path asynchronously into the dialog's image view,
                        // so the dialog is shown without waiting for the image.
                        Glide.with(context).as(Drawable.class).load(path).into((ImageView) thumbnail.imageView);
                        LinearLayout root = (LinearLayout) thumbnail.root;
                        Intrinsics.checkNotNullExpressionValue(root, "run(...)");
                        SimpleDialogBuilder builder = new SimpleDialogBuilder(context);
                        String title = context.getString(R.string.thumnbnail_title);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        builder.title = title;
                        builder.contentView = root;
                        // Photo previews pass action kinds 2 and 3 to the retake and delete
                        // buttons, while the barcode branch uses 0 and 1; each carries the index
                        // found above, so both buttons act on the tapped entry.
                        Step4DialogAction retakeListener = new Step4DialogAction(context, fragment, index, 2);
                        String retakeText = context.getString(R.string.thumnbnail_retake);
                        Intrinsics.checkNotNullExpressionValue(retakeText, "getString(...)");
                        builder.firstButtonText = retakeText;
                        builder.firstButtonListener = retakeListener;
                        Step4DialogAction deleteListener = new Step4DialogAction(context, fragment, index, 3);
                        String deleteText = context.getString(R.string.thumnbnail_delete);
                        Intrinsics.checkNotNullExpressionValue(deleteText, "getString(...)");
                        builder.secondButtonText = deleteText;
                        builder.secondButtonListener = deleteListener;
                        DialogAction cancelAction = DialogAction.DIALOG_DISMISS_ACTION_LAST;
                        String cancelText = context.getString(R.string.thumnbnail_cancel);
                        Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
                        builder.thirdButtonText = cancelText;
                        builder.thirdButtonListener = cancelAction;
                        AppAlertDialog dialog = builder.create();
                        // The button text sizes are changed after show(), and each getButton
                        // result is null-checked before it is resized.
                        dialog.show();
                        // Locale matching is exact: en_GB equals none of US, ENGLISH or CANADA, so
                        // British English also gets the smaller text, while plain "en" keeps the
                        // default size.
                        Locale locale = Locale.getDefault();
                        // Non-English locales get smaller button text.
                        if (!Intrinsics.areEqual(locale, Locale.US) && !Intrinsics.areEqual(locale, Locale.ENGLISH)
                                && !Intrinsics.areEqual(locale, Locale.CANADA)) {
                            // getDimension already returns pixels, so setTextSize uses unit 0
                            // (TypedValue.COMPLEX_UNIT_PX) to keep the value from being scaled a
                            // second time.
                            float dimension = fragment.getResources().getDimension(R.dimen.tiny_text);
                            // -2, -3 and -1 are the DialogInterface ids for the negative, neutral
                            // and positive buttons.
                            TextView negativeButton = dialog.getButton(-2);
                            if (negativeButton != null) {
                                negativeButton.setTextSize(0, dimension);
                            }

                            TextView neutralButton = dialog.getButton(-3);
                            if (neutralButton != null) {
                                neutralButton.setTextSize(0, dimension);
                            }

                            TextView positiveButton = dialog.getButton(-1);
                            if (positiveButton != null) {
                                positiveButton.setTextSize(0, dimension);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                int defaultIndex = FragmentStep4.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(imageView, "$imageView");
                Context context = fragment.requireContext();
                List barcodeViews = fragment.barcodeViews;
                // Same uninitialized-property failure as the photo branch, here for barcodeViews.
                if (barcodeViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("barcodeViews");
                    throw null;
                }

                // Same identity lookup and bounds check as the photo branch, against barcodeViews
                // and barcodeDataList.
                int index = barcodeViews.indexOf(imageView);
                if (index >= 0) {
                    ArrayList barcodeDataList = fragment.barcodeDataList;
                    if (index < barcodeDataList.size()) {
                        BarcodeResultBinding dialogBinding = BarcodeResultBinding.inflate(fragment.getLayoutInflater());
                        ((LinearLayout) dialogBinding.root)
                                .setMinimumHeight(context.getResources().getDisplayMetrics().heightPixels);
                        // The entry's photo is the image shown above the decoded values, handed
                        // straight to Glide as the load source.
                        String photo = ((BarcodeData) barcodeDataList.get(index)).getPhoto();
                        Glide.with(context).as(Drawable.class).load(photo).into((ImageView) dialogBinding.image);
                        List<String> barcodes = ((BarcodeData) barcodeDataList.get(index)).getBarcodes();
                        // The count drives the plural title and is also its format argument, so
                        // one barcode picks the singular form and three the plural form showing 3.
                        int size = barcodes.size();
                        Iterable<String> iterable = (Iterable) barcodes;
                        ArrayList lines = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
                        int position = 0;
                        // Each line is numbered from 1: barcodes [A, B] become the item string
                        // formatted with (1, A) and (2, B), and the lines are later joined with
                        // "\n" so each barcode sits on its own row.
                        for (Object item : iterable) {
                            int number = position + 1;
                            // The counter can only be negative after wrapping past
                            // Integer.MAX_VALUE, and then IndexErrors.throwIndexOverflow is called
                            // instead of numbering continuing.
                            if (position < 0) {
                                IndexErrors.throwIndexOverflow();
                                throw null;
                            }

                            String barcode = (String) item;
                            Object[] args = {number, barcode};
                            lines.add(fragment.getResources().getString(R.string.dialog_barcode_result_barcode_item, args));
                            position = number;
                        }

                        ((TextView) dialogBinding.titleText)
                                .setText(context.getResources()
                                .getQuantityString(R.plurals.dialog_barcode_result_barcode_found_title, size,
                                Integer.valueOf(size)));
                        ((TextView) dialogBinding.barcodesText).setText(ListUtils.joinToString(lines, "\n", null, null, null, 62));
                        LinearLayout root = (LinearLayout) dialogBinding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "run(...)");
                        SimpleDialogBuilder builder = new SimpleDialogBuilder(context);
                        String title = context.getString(R.string.thumnbnail_barcode_title);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        builder.title = title;
                        builder.contentView = root;
                        // Barcode previews use action kinds 0 and 1 for retake and delete, with
                        // the same index as the tapped thumbnail.
                        Step4DialogAction retakeListener = new Step4DialogAction(context, fragment, index, 0);
                        String retakeText = context.getString(R.string.thumnbnail_retake);
                        Intrinsics.checkNotNullExpressionValue(retakeText, "getString(...)");
                        builder.firstButtonText = retakeText;
                        builder.firstButtonListener = retakeListener;
                        Step4DialogAction deleteListener = new Step4DialogAction(context, fragment, index, 1);
                        String deleteText = context.getString(R.string.thumnbnail_delete);
                        Intrinsics.checkNotNullExpressionValue(deleteText, "getString(...)");
                        builder.secondButtonText = deleteText;
                        builder.secondButtonListener = deleteListener;
                        DialogAction cancelAction = DialogAction.DIALOG_DISMISS_ACTION_ALT;
                        String cancelText = context.getString(R.string.thumnbnail_cancel);
                        Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
                        builder.thirdButtonText = cancelText;
                        builder.thirdButtonListener = cancelAction;
                        AppAlertDialog dialog = builder.create();
                        dialog.show();
                        Locale locale = Locale.getDefault();
                        // Non-English locales get smaller button text.
                        if (!Intrinsics.areEqual(locale, Locale.US) && !Intrinsics.areEqual(locale, Locale.ENGLISH)
                                && !Intrinsics.areEqual(locale, Locale.CANADA)) {
                            float dimension = fragment.getResources().getDimension(R.dimen.tiny_text);
                            TextView negativeButton = dialog.getButton(-2);
                            if (negativeButton != null) {
                                negativeButton.setTextSize(0, dimension);
                            }

                            TextView neutralButton = dialog.getButton(-3);
                            if (neutralButton != null) {
                                neutralButton.setTextSize(0, dimension);
                            }

                            TextView positiveButton = dialog.getButton(-1);
                            if (positiveButton != null) {
                                positiveButton.setTextSize(0, dimension);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
