// Stand-in for Play services' updating-dialog dismisser (zabw) under the name TaskRunner uses
// (dialogs.DialogDismisser): drops the resolver's failed connection and closes the dialog.
package dialogs;

import android.app.Dialog;

import apimanager.ErrorResolver;
import app.core.TaskRunner;

public class DialogDismisser {
    private final TaskRunner runner;
    private final Dialog dialog;

    public DialogDismisser(TaskRunner runner, Dialog dialog) {
        this.runner = runner;
        this.dialog = dialog;
    }

    public void dismiss() {
        ((ErrorResolver) runner.target).failedConnection.set(null);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
