// Stands for AndroidX ViewBinding's ViewBindings.findChildViewById under the shrunk name the camera screen uses.
package kotlin.jvm.internal;

import android.view.View;

public final class j_2 {
    private j_2() {
    }

    public static View j(View root, int id) {
        return root.findViewById(id);
    }
}
