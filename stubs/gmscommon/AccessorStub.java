// Stand-in for Play services' IAccountAccessor.Stub under the name TaskRunner uses (gmscommon.AccessorStub):
// the transaction code of its getAccount call.
package gmscommon;

import android.os.IBinder;

public final class AccessorStub {
    public static final int code = IBinder.FIRST_CALL_TRANSACTION + 1;

    private AccessorStub() {
    }
}
