// Stand-in for Compose's KeyInputModifierNode under its shrunk name (j0.c_2): z is onKeyEvent, g onPreKeyEvent.
package j0;

public interface c_2 {
    boolean z(android.view.KeyEvent event);

    boolean g(android.view.KeyEvent event);
}
