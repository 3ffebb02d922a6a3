// Stand-in for AppCompat's AppCompatDelegateImpl under another name (appcompat.CompatDelegate): its window and
// the action-menu close it tells the window's callback about.
package appcompat;

import android.view.Menu;
import android.view.Window;

import menu.MenuModel;

public class CompatDelegate {
    public final Window window;
    private boolean closingActionMenu;

    public CompatDelegate(Window window) {
        this.window = window;
    }

    public void closeActionMenu(MenuModel menu) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        Window.Callback callback = window.getCallback();
        if (callback != null && menu instanceof Menu) {
            callback.onPanelClosed(108, (Menu) menu);
        }
        closingActionMenu = false;
    }
}
