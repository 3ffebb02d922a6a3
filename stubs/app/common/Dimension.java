// Stand-in for a library's width-and-height pair under another name (app.common.Dimension).
package app.common;

public final class Dimension {
    public final int width;
    public final int height;

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
