// Stand-in for AppCompat's ToolbarActionBar under another name: the toolbar wrapper and the window
// callback its menu callbacks report to.
package actionbar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import menu.MenuBuilder;

public class WindowHolder {
    public DecorToolbar decorToolbar;
    public PanelCallback callback;

    /** AppCompat's ToolbarWidgetWrapper: the toolbar it wraps. */
    public static class DecorToolbar {
        public Toolbar toolbar;
    }

    /** The window callback's panel methods, for AppCompat's menu. */
    public interface PanelCallback {
        void onPanelClosed(int featureId, MenuBuilder menu);

        boolean onPreparePanel(int featureId, View view, MenuBuilder menu);

        boolean onMenuOpened(int featureId, MenuBuilder menu);
    }
}
