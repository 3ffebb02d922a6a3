// Stand-in for Play services' internal Handler base (com.google.android.gms.internal.base.zau) under the
// name gms/certs/ApiErrorHandler extends: a Handler on the given looper.
package I3;

import android.os.Handler;
import android.os.Looper;

public class ApiHandler extends Handler {
    public ApiHandler(Looper looper, int kind) {
        super(looper);
    }
}
