// Stand-in for Play services' base binder stub under its shrunk name (y3.BinderStub, made by kind): a local
// Binder attached to its interface descriptor; kind 1 is the ICertData stub, so it is a Result.
package y3;

import android.os.Binder;
import android.os.IBinder;

public class BinderStub extends Binder implements Result {
    public final int kind;

    public BinderStub(String descriptor, int kind) {
        this.kind = kind;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
