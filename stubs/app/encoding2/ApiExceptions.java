// Stand-in for Play services' ApiExceptionUtil under the name ParcelHelper uses (app.encoding2.ApiExceptions):
// a status with a resolution becomes a ResolvableApiException, any other an ApiException.
package app.encoding2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public final class ApiExceptions {
    private ApiExceptions() {
    }

    public static ApiException fromStatus(Status status) {
        return status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
    }
}
