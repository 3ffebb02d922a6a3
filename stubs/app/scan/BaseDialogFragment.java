// Stand-in for AndroidX's DialogFragment under the name the barcode result dialog extends: its arguments are also
// the field `arguments` (the shrunk mArguments) the dialog reads, and currentActivity() is its activity, which
// DispatchLambda's mode 14 finishes.
package app.scan;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
    public Bundle arguments;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.arguments = args;
    }

    public final Activity currentActivity() {
        return getActivity();
    }
}
