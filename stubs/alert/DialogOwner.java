// Stand-in for AppCompat's AlertDialog under the name the barcode result chain uses (AlertDialogBuilder creates it).
package alert;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogOwner extends AlertDialog {
    public DialogOwner(Context context, int themeResId) {
        super(context, themeResId);
    }
}
