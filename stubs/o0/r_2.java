// Stand-in for Compose's LayoutCoordinates under its shrunk name (o0.r_2): the laid-out size.
package o0;

public final class r_2 {
    public final int width;
    public final int height;

    public r_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
