// Stand-in for the Play services version constant that gms/certs/ApiErrorHandler reads: the real
// GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE.
package gms.certs;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

public final class GmsVersion {
    public static final int version = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private GmsVersion() {
    }
}
