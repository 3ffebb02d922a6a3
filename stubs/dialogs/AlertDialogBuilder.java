// Stand-in for the Firebase proto encoders' AtProtobuf under another name the ML Kit encoders use; and, built with a
// context and a theme, for AppCompat's AlertDialog.Builder under the name ReportClickListener's delete confirmation uses
// (its calls hand on to a real builder).
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class AlertDialogBuilder extends app.dialog.AlertDialogBuilder {
    private AlertDialog.Builder dialog;

    public AlertDialogBuilder(int intEncoding) {
        super(intEncoding);
    }

    public AlertDialogBuilder(Context context, int theme) {
        super(0);
        dialog = new AlertDialog.Builder(context, theme);
    }

    public void setMessageText(CharSequence message) {
        dialog.setMessage(message);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setPositiveButton(int text, DialogInterface.OnClickListener listener) {
        dialog.setPositiveButton(text, listener);
    }

    public void setNegativeButton(int text, DialogInterface.OnClickListener listener) {
        dialog.setNegativeButton(text, listener);
    }

    public AlertDialog create() {
        return dialog.create();
    }
}
