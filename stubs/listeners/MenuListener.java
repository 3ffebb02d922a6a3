// Stand-in for AppCompat's MenuBuilder.Callback under another name (onMenuItemSelected, onMenuModeChange).
package listeners;

import android.view.MenuItem;

import menu.MenuBuilder;

public interface MenuListener {
    boolean onNavigationItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuPrepared(MenuBuilder menu);
}
