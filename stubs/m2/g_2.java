// Stand-in for Lottie's Utils under its shrunk name (m2.g_2): a() trims a path to the start, end and offset
// fractions with Lottie's own applyTrimPathIfNeeded; the field a is the shared path-measuring state.
package m2;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

import r0.Z_2;

public final class g_2 {
    public static final Z_2 a = new Z_2();

    private g_2() {
    }

    public static void a(Path path, float start, float end, float offset) {
        Utils.applyTrimPathIfNeeded(path, start, end, offset);
    }
}
