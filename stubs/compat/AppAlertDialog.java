// Stand-in for the alert dialog that dialogs.SimpleDialogBuilder makes (compat.AppAlertDialog): AppCompat's AlertDialog.
package compat;

import android.content.Context;

public final class AppAlertDialog extends h.o_2 {
    public AppAlertDialog(Context context) {
        super(context);
    }
}
