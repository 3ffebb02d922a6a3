// Stand-in for AppCompat's MenuPresenter.Callback under another name (onCloseMenu, onOpenSubMenu).
package menu;

public interface MenuCallback {
    void onMenuModeChange(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onMenuRefresh(MenuBuilder subMenu);
}
