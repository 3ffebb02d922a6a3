// Stand-in for Compose's Key under its shrunk name (j0.a_2): a key as Compose packs it (Android key code in the high 32 bits); k is Page Down, l is Page Up, a compares.
package j0;

public final class a_2 {
    public static final long k = ((long) android.view.KeyEvent.KEYCODE_PAGE_DOWN) << 32;
    public static final long l = ((long) android.view.KeyEvent.KEYCODE_PAGE_UP) << 32;

    private a_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
