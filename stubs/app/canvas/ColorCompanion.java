// Stand-in for Compose's Color companion as app/encoding2/ApiUtils touches it (app.canvas.ColorCompanion.value, the
// shrunk build's class-init read; nothing reads the value).
package app.canvas;

public final class ColorCompanion {
    public static final int value = 0;

    private ColorCompanion() {
    }
}
