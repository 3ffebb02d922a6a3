// Stand-in for WindowInsetsControllerCompat's pre-API-30 implementation under another name.
package insets;

import android.view.View;

public class InsetsHelper {
    public final View view;

    public InsetsHelper(View view) {
        this.view = view;
    }
}
