// Stand-in for Compose's FocusableNode under its shrunk name (app.view.X_2).
package app.view;

public final class X_2 {
    public boolean enabled;

    public X_2(boolean enabled) {
        this.enabled = enabled;
    }
}
