// Stand-in for AppCompat's MenuPresenter.Callback under the name ServiceAdapter uses (menu.MenuCallback),
// with the same two callbacks (onCloseMenu, onOpenSubMenu) under the names TaggedDelegate uses: each
// implementer takes one pair, and the other pair hands on to it.
package menu;

public interface MenuCallback {
    default void onChangeNotified(MenuModel menu, boolean closeAll) {
        if (menu instanceof MenuBuilder) {
            onMenuModeChange((MenuBuilder) menu, closeAll);
        }
    }

    default boolean onSubMenuOpened(MenuModel menu) {
        return menu instanceof MenuBuilder && onMenuRefresh((MenuBuilder) menu);
    }

    default void onMenuModeChange(MenuBuilder menu, boolean allMenusAreClosing) {
        onChangeNotified(menu, allMenusAreClosing);
    }

    default boolean onMenuRefresh(MenuBuilder subMenu) {
        return onSubMenuOpened(subMenu);
    }

    /** The same close callback under the names ResourceHandler implements. */
    default void dispatchMenuChange(MenuModel menu, boolean closeAll) {
        onChangeNotified(menu, closeAll);
    }

    /** The same submenu callback under the names ResourceHandler implements. */
    default boolean onMenuOpened(MenuModel menu) {
        return onSubMenuOpened(menu);
    }
}
