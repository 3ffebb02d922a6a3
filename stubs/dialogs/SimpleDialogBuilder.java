// Stand-in for the three-button dialog builder step 4's previews use (dialogs.SimpleDialogBuilder): a title, a
// content view and three buttons (first = positive, second = negative, third = neutral), each calling its
// listener with the dialog and the button.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import compat.AppAlertDialog;

import kotlin.jvm.functions.Function2;

public final class SimpleDialogBuilder {
    public final Context context;
    public String title;
    public View contentView;
    public String firstButtonText;
    public Function2 firstButtonListener;
    public String secondButtonText;
    public Function2 secondButtonListener;
    public String thirdButtonText;
    public Function2 thirdButtonListener;

    public SimpleDialogBuilder(Context context) {
        this.context = context;
    }

    public AppAlertDialog create() {
        AppAlertDialog dialog = new AppAlertDialog(context);
        dialog.setTitle(title);
        dialog.setView(contentView);
        button(dialog, DialogInterface.BUTTON_POSITIVE, firstButtonText, firstButtonListener);
        button(dialog, DialogInterface.BUTTON_NEGATIVE, secondButtonText, secondButtonListener);
        button(dialog, DialogInterface.BUTTON_NEUTRAL, thirdButtonText, thirdButtonListener);
        return dialog;
    }

    private static void button(AppAlertDialog dialog, int which, String text, Function2 listener) {
        if (text != null) {
            dialog.setButton(which, text, (d, w) -> {
                if (listener != null) {
                    listener.invoke(dialog, w);
                }
            });
        }
    }
}
