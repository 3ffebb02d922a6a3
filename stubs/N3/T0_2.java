// Stand-in for Compose's KeyEventType equality under a shrunk name (N3.T0_2.a).
package N3;

public final class T0_2 {
    private T0_2() {
    }

    public static boolean a(int first, int second) {
        return first == second;
    }
}
