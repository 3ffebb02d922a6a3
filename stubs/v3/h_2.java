// Stand-in for Play services' PackageManagerWrapper under its shrunk name (v3.h_2): the context it wraps.
package v3;

import android.content.Context;

public final class h_2 {
    public final Context a;

    public h_2(Context context) {
        this.a = context;
    }
}
