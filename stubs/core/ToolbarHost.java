// Stand-in for AppCompat's ActionMenuPresenter state under another name: its callback, the menu it
// shows and the submenu last opened.
package core;

import menu.MenuBuilder;
import menu.MenuCallback;

public class ToolbarHost {
    public MenuCallback callback;
    public MenuBuilder currentMenu;
    public int lastSelectedId;
}
