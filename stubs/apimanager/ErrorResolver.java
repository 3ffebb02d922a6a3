// Stand-in for Play services' connection-error resolver (zap, a LifecycleCallback) under the name TaskRunner
// uses (apimanager.ErrorResolver): the failed connection waiting for a resolution while its activity runs;
// cancelling the error dialog fails that client's connection.
package apimanager;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.concurrent.atomic.AtomicReference;

import connection.ApiAvailability;
import connection.ConnectionOutcome;

public class ErrorResolver extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public final LifecycleHost mLifecycleFragment;
    public final ApiManager manager;
    public final ApiAvailability apiAvailability;
    public final AtomicReference<FailedConnection> failedConnection = new AtomicReference<>(null);
    public volatile boolean started;

    public ErrorResolver(LifecycleFragment fragment, ApiManager manager, ApiAvailability apiAvailability) {
        super(fragment);
        this.mLifecycleFragment = new LifecycleHost(fragment);
        this.manager = manager;
        this.apiAvailability = apiAvailability;
    }

    @Override
    public void onStart() {
        started = true;
    }

    @Override
    public void onStop() {
        started = false;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        FailedConnection failed = failedConnection.getAndSet(null);
        if (failed != null) {
            manager.handleConnectionFailure(new ConnectionOutcome(13), failed.clientId);
        }
    }
}
