// Stand-in for AndroidX core's WindowInsetsCompat.TypeImpl30 under another name (app.compat.view.InsetsType):
// the library's inset type bits turned into the platform's.
package app.compat.view;

import android.view.WindowInsets;

/**
 * ORs together the platform WindowInsets type for each library inset bit that is set; bit 256 has
 * no case and adds nothing.
 */
public final class InsetsType {
    private InsetsType() {
    }

    public static int toPlatform(int type) {
        int result = 0;
        for (int bit = 1; bit <= 256; bit <<= 1) {
            if ((type & bit) == 0) continue;
            switch (bit) {
                case 1: result |= WindowInsets.Type.statusBars(); break;
                case 2: result |= WindowInsets.Type.navigationBars(); break;
                case 4: result |= WindowInsets.Type.captionBar(); break;
                case 8: result |= WindowInsets.Type.ime(); break;
                case 16: result |= WindowInsets.Type.systemGestures(); break;
                case 32: result |= WindowInsets.Type.mandatorySystemGestures(); break;
                case 64: result |= WindowInsets.Type.tappableElement(); break;
                case 128: result |= WindowInsets.Type.displayCutout(); break;
                default: break;
            }
        }
        return result;
    }
}
