// Stand-in for GoogleApiAvailability's flag of a cancelled availability notification, which
// gms/certs/ApiErrorHandler reads.
package gms.certs;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ApiFlags {
    public static final AtomicBoolean enabled = new AtomicBoolean();

    private ApiFlags() {
    }
}
