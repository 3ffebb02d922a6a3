// Stand-in for Play services' ObjectWrapper (its constructor is private) under the name
// parcel/calls/ParcelWriteCall builds (wrapper.ObjectHolder): an object sent across a binder as the real
// IObjectWrapper stub.
package wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ObjectHolder extends IObjectWrapper.Stub {
    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
