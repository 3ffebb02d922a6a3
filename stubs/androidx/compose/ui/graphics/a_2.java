// Stand-in for Compose's Color(Int) under its shrunk name (androidx.compose.ui.graphics.a_2.b), as
// app/encoding2/ApiUtils calls it: the ARGB int packed into the high 32 bits (sRGB).
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {
    }

    public static long b(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
