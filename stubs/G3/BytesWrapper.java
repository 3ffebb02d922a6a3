// Stand-in for Play services' ObjectWrapper under its shrunk name (G3.BytesWrapper): wraps a value in the
// real ObjectWrapper and unwraps it again.
package G3;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class BytesWrapper {
    public final IObjectWrapper wrapper;

    public BytesWrapper(Object value) {
        this.wrapper = ObjectWrapper.wrap(value);
    }

    public static Object unwrap(Object wrapped) {
        return ObjectWrapper.unwrap(((BytesWrapper) wrapped).wrapper);
    }
}
