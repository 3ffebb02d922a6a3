// Stand-in for Play services' GoogleApiAvailability as gms/certs/ApiErrorHandler calls it: each call hands on
// to the real GoogleApiAvailability (Play services itself is the host; under Robolectric it is missing).
package gms.certs;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class ApiAvailability {
    private final GoogleApiAvailability availability = GoogleApiAvailability.getInstance();

    public int resolveErrorCode(Context context, int minVersion) {
        return availability.isGooglePlayServicesAvailable(context, minVersion);
    }

    public Intent getErrorResolutionIntent(int errorCode, Context context, String tag) {
        return availability.getErrorResolutionIntent(context, errorCode, tag);
    }

    public void showErrorNotification(Context context, int errorCode, PendingIntent resolution) {
        availability.showErrorNotification(context, new ConnectionResult(errorCode, resolution));
    }
}
