/*
 * Binds and unbinds Android services while remembering which ServiceConnection objects are
 * currently bound, so a duplicate bind is logged and a later unbind is paired with the tracked
 * entry. bind first refuses components in stopped packages, then registers the connection in
 * bindings before calling the private bindService, and drops that entry again if binding fails or
 * throws. unbind removes the entry after unbinding, and connections of type J_2 skip the map on
 * both paths. bindService picks the executor-based platform call on Android Q and later when an
 * executor is given.
 */
package app.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import F3.b_2;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import y3.J_2;

public final class ConnectionTracker {
    /**
     * Maps each tracked connection to itself; being a ConcurrentHashMap, concurrent bind and
     * unbind calls do not corrupt it.
     */
    public final ConcurrentHashMap bindings = new ConcurrentHashMap();
    public static final Object lock = new Object();
    public static volatile ConnectionTracker instance;

    public ConnectionTracker() {
    }

    public final void unbind(final Context context, final ServiceConnection connection) {
        if (connection instanceof J_2 ) {
            try {
                context.unbindService(connection);
            } catch (final IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
            }
        } else if (this.bindings.containsKey(connection)) {
            try {
                try {
                    context.unbindService((ServiceConnection)this.bindings.get(connection));
                } catch (final IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
                }
            } finally {
                // Removal sits in finally so the entry is gone even if unbindService throws
                // something not caught above.
                this.bindings.remove(connection);
            }
        } else {
            try {
                context.unbindService(connection);
            } catch (final IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
            }
        }
    }

    public final boolean bind(final Context context, final String callerName, final Intent intent, final ServiceConnection connection, final Executor executor) {
        // Refuse to bind to a service whose package is in the stopped state.
        final ComponentName svi = intent.getComponent();
        // Only explicit intents are checked, and an intent without a component skips the
        // stopped-package test; if the package is not installed, NameNotFoundException is
        // swallowed and binding is still attempted.
        if (svi != null) {
            final String pkgName = svi.getPackageName();
            "com.google.android.gms".equals(pkgName);
            try {
                if ((b_2.a(context).a.getPackageManager().getApplicationInfo(pkgName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (final PackageManager.NameNotFoundException ignored) {
            }
        }

        if (connection instanceof J_2 ) {
            return bindService(connection, context, intent, executor);
        } else {
            final ServiceConnection target = connection;
            final ConcurrentHashMap tracked = this.bindings;
            // The map matches keys by equals, so existing differs from connection only when a
            // different but equal connection is already tracked; binding the identical object
            // again logs nothing.
            final ServiceConnection existing = (ServiceConnection) tracked.putIfAbsent(connection, connection);
            if (existing != null && connection != existing) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, callerName, intent.getAction()));
            }

            boolean bound;
            try {
                bound = bindService(target, context, intent, executor);
            } catch (final Throwable e) {
                // Undoes the registration before rethrowing so a failed bind leaves no tracked
                // entry; the two-argument remove deletes it only while it still maps to this
                // connection.
                tracked.remove(connection, connection);
                throw e;
            }
            if (!bound) {
                tracked.remove(connection, connection);
            }

            return bound;
        }
    }

    private static boolean bindService(ServiceConnection conn, Context context, Intent service, Executor executor) {
        // Both paths pass the same flag value 4225; the executor overload exists only from API 29,
        // hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && executor != null)
            return ServiceBindHelper.bindServiceWithExecutor(context, service, conn, executor);
        return
                context.bindService(service, conn, 4225);
    }
}
