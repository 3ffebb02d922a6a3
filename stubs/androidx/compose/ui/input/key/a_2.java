// Stand-in for Compose's KeyEvent helpers under a shrunk name (androidx.compose.ui.input.key.a_2): a is Key(keyCode), b the event's type (1 up, 2 down, 0 unknown).
package androidx.compose.ui.input.key;

public final class a_2 {
    private a_2() {
    }

    public static long a(int keyCode) {
        return ((long) keyCode) << 32;
    }

    public static int b(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN: return 2;
            case android.view.KeyEvent.ACTION_UP: return 1;
            default: return 0;
        }
    }
}
