// Stand-in for Play services' PendingIntent flag constant under the name gms/certs/ApiErrorHandler reads:
// FLAG_IMMUTABLE from API 23 on, as Play services sets it.
package J3;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingFlags {
    public static final int FLAGS = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;

    private PendingFlags() {
    }
}
