// Stand-in for the progress dialog fragment the barcode result chain shows while the photo is saved: an indeterminate
// spinner under the "title" argument, which the user cannot cancel.
package progress;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public final class ProgressDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        ProgressBar spinner = new ProgressBar(requireContext());
        spinner.setIndeterminate(true);
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString("title"))
                .setView(spinner)
                .create();
    }

    /** DialogFragment's dismiss, allowing state loss or not; fromOnDismiss is the dialog's own dismissal. */
    public void dismiss(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
