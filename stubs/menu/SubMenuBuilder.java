// Stand-in for AppCompat's SubMenuBuilder under another name: a submenu, the menu it opens from and the
// item that opens it.
package menu;

public class SubMenuBuilder extends MenuBuilder {
    public final MenuBuilder parent;
    public final Header header;

    public SubMenuBuilder(MenuBuilder parent, Header header) {
        this.parent = parent;
        this.header = header;
    }

    @Override
    public MenuBuilder getRootMenu() {
        return parent.getRootMenu();
    }

    /** The item that opens the submenu. */
    public static class Header {
        public int id;
    }
}
