// Stand-in for AppCompat's MenuBuilder under the name TaskRunner uses (common.MenuContainer): the menu and the
// callback told when its mode changes.
package common;

public class MenuContainer {
    public MenuCallback callback;
}
