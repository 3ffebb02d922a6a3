// Stand-in for Play services' GooglePlayServicesUtil check under the name TaskRunner uses
// (connection.PlayServicesState): whether Play services is being updated (hands on to the real check).
package connection;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

public final class PlayServicesState {
    public static final int SERVICE_UPDATING = 18;

    private PlayServicesState() {
    }

    public static boolean isUpdating(Context context) {
        return GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, SERVICE_UPDATING);
    }
}
