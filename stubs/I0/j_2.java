// Stand-in for Compose's IntSize equality under a shrunk name (I0.j_2.a).
package I0;

public final class j_2 {
    private j_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
