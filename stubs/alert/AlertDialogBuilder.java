// Stand-in for AppCompat's AlertDialog.Builder under the name the barcode result dialog uses: it keeps what is set
// and creates a DialogOwner (AppCompat's AlertDialog) with it.
package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Buttons are added in create only for a nonzero text id, and, unlike AppCompat's Builder, which
 * also calls setCanceledOnTouchOutside(true) on a cancelable dialog, this stub only passes the
 * cancelable flag on.
 */
public final class AlertDialogBuilder {
    private final Context context;
    private final int themeResId;
    private CharSequence title;
    private View view;
    private boolean cancelable = true;
    private int positiveText;
    private int negativeText;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    public AlertDialogBuilder(Context context, int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        this.positiveText = textId;
        this.positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        this.negativeText = textId;
        this.negativeListener = listener;
        return this;
    }

    public DialogOwner create() {
        DialogOwner dialog = new DialogOwner(context, themeResId);
        dialog.setTitle(title);
        dialog.setView(view);
        dialog.setCancelable(cancelable);
        if (positiveText != 0) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getText(positiveText), positiveListener);
        }
        if (negativeText != 0) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(negativeText), negativeListener);
        }
        return dialog;
    }
}
