// Stand-in for Play services' ConnectionResult under the name TaskRunner uses (connection.ConnectionOutcome):
// the error code and its resolution; its text is the real ConnectionResult's.
package connection;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionOutcome {
    public final int errorCode;
    public final PendingIntent resolution;

    public ConnectionOutcome(int errorCode) {
        this(errorCode, null);
    }

    public ConnectionOutcome(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    @Override
    public String toString() {
        return new ConnectionResult(errorCode, resolution).toString();
    }
}
