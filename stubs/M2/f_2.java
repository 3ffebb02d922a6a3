// Stand-in for Compose's Offset(x, y) under a shrunk name (M2.f_2.a): packs the two floats as M3.w_2 does.
package M2;

public final class f_2 {
    private f_2() {
    }

    public static long a(float x, float y) {
        return M3.w_2.b(x, y);
    }
}
