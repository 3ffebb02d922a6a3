// Stand-in for AndroidX customview's PoolingContainer helpers under a shrunk name (N3.p4_2): each view's
// holder of pooling-container listeners (a).
package N3;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class p4_2 {
    private static final WeakHashMap<View, p4_2> HOLDERS = new WeakHashMap<>();

    public final ArrayList<Object> a = new ArrayList<>();

    public static synchronized p4_2 a(View view) {
        p4_2 holder = HOLDERS.get(view);
        if (holder == null) {
            holder = new p4_2();
            HOLDERS.put(view, holder);
        }
        return holder;
    }
}
