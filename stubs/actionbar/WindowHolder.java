// Stand-in for AppCompat's ToolbarActionBar under another name: the toolbar wrapper and the window
// callback its menu callbacks report to.
package actionbar;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class WindowHolder {
    public DecorToolbar decorToolbar;
    public Window.Callback callback;

    /** AppCompat's ToolbarWidgetWrapper: the toolbar it wraps. */
    public static class DecorToolbar {
        public Toolbar toolbar;
    }
}
