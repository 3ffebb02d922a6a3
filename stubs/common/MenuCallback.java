// Stand-in for AppCompat's MenuBuilder.Callback under the name TaskRunner uses (common.MenuCallback).
package common;

public interface MenuCallback {
    void onMenuModeChange(MenuContainer menu);
}
