// Stand-in for WindowInsetsControllerCompat's API 30 implementation under another name: the view and
// the platform controller.
package insets;

import android.view.View;
import android.view.WindowInsetsController;

public class InsetsHelperApi30 {
    public View view;
    public WindowInsetsController controller;

    public InsetsHelperApi30(View view) {
        this.view = view;
    }
}
