// Stand-in for Play services' package-added receiver (zabx) under the name TaskRunner uses
// (apimanager.PackageAddedReceiver): when Play services is installed again it dismisses the updating dialog.
package apimanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dialogs.DialogDismisser;

public class PackageAddedReceiver extends BroadcastReceiver {
    public Context context;
    private final DialogDismisser dismisser;

    public PackageAddedReceiver(DialogDismisser dismisser) {
        this.dismisser = dismisser;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data != null && "com.google.android.gms".equals(data.getSchemeSpecificPart())) {
            dismisser.dismiss();
            unregister();
        }
    }

    public synchronized void unregister() {
        if (context != null) {
            context.unregisterReceiver(this);
        }
        context = null;
    }
}
