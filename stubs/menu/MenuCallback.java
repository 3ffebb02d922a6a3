// Stand-in for AppCompat's MenuPresenter.Callback under the name ServiceAdapter uses (menu.MenuCallback).
package menu;

public interface MenuCallback {
    void onChangeNotified(MenuModel menu, boolean closeAll);

    boolean onSubMenuOpened(MenuModel menu);
}
