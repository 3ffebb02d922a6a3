/*
 * Marker interface extending IInterface without declaring any methods of its own.
 */
package app.encoding2;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
