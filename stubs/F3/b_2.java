// Stand-in for Play services' Wrappers under its shrunk name (F3.b_2): hands on to the first commit's copy,
// app.context.ContextHelperHolder.
package F3;

import android.content.Context;

import app.context.ContextHelperHolder;
import v3.h_2;

public final class b_2 {
    private b_2() {
    }

    public static h_2 a(Context context) {
        return ContextHelperHolder.getHelper(context);
    }
}
