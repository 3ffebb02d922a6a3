// Stand-in for AppCompat's MenuBuilder under the name TaggedDelegate uses (menu.MenuModel is the same class
// under ServiceAdapter's name): a menu that knows the menu it was opened from and whether it was closed.
package menu;

public class MenuBuilder extends MenuModel {
    public boolean closed;

    /** The menu this one was opened from, through any submenus; a top menu is its own root. */
    public MenuBuilder getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        closed = true;
    }
}
