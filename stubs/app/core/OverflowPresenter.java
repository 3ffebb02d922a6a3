// Stand-in for AppCompat's ActionMenuPresenter under the name TaskRunner uses (app.core.OverflowPresenter):
// the menu it presents, its menu view, the open overflow popup and the posted open action.
package app.core;

import common.MenuContainer;

public class OverflowPresenter {
    public MenuContainer menu;
    public Object menuView;
    public OverflowMenuPopup overflowPopup;
    public Runnable postedOpenRunnable;
}
