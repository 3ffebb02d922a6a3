// Stand-in for Compose's TextOverflow value class under another name (app.encoding2.OverflowMode).
package app.encoding2;

public final class OverflowMode {
    private OverflowMode() {
    }

    public static boolean isEqual(int first, int second) {
        return first == second;
    }

    public static String format(int value) {
        switch (value) {
            case 1: return "Clip";
            case 2: return "Ellipsis";
            case 3: return "Visible";
            default: return "Invalid";
        }
    }
}
