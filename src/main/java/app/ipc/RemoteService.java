/*
 * Marker interface for a binder-based service that adds nothing to IInterface.
 */
package app.ipc;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
