// Stand-in for Compose's focus-changed node under its shrunk name (app.ui.coroutines.Y_2): the callback it calls.
package app.ui.coroutines;

public final class Y_2 {
    public final Object onFocusChanged;

    public Y_2(Object onFocusChanged) {
        this.onFocusChanged = onFocusChanged;
    }
}
