// Stand-in for Compose's Brush companion (verticalGradient) under the name app/encoding2/ApiUtils calls
// (app.common.GradientFactory); the shrunk build also types Composer.Empty as this class (ComposerSlots.EMPTY).
package app.common;

import java.util.List;

import app.canvas.LinearGradient;

public final class GradientFactory {
    public static LinearGradient verticalGradient(List colors) {
        return new LinearGradient(colors);
    }
}
