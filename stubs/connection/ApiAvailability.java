// Stand-in for Play services' GoogleApiAvailability as TaskRunner's connection-error case calls it
// (connection.ApiAvailability): gms/certs' stand-in with the error dialogs, which the real
// GoogleApiAvailability and ErrorDialogFragment show.
package connection;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.gms.common.ErrorDialogFragment;
import com.google.android.gms.common.GoogleApiAvailability;

import apimanager.LifecycleHost;

public class ApiAvailability extends gms.certs.ApiAvailability {
    public static final int DIALOG_REQUEST_CODE = 2;

    public static void showDialogFragment(Activity activity, Dialog dialog, String tag, DialogInterface.OnCancelListener listener) {
        ErrorDialogFragment.newInstance(dialog, listener).show(activity.getFragmentManager(), tag);
    }

    public boolean showErrorDialog(Activity activity, LifecycleHost host, int errorCode, DialogInterface.OnCancelListener listener) {
        return GoogleApiAvailability.getInstance().showErrorDialogFragment(activity, errorCode, DIALOG_REQUEST_CODE, listener);
    }
}
