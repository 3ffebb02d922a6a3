// Stand-in for Fotoapparat's Resolution under the shrunk name the merged app/scan/TaskDispatcher reads:
// width (a) and height (b).
package C6;

public final class v_2 {
    public final int a;
    public final int b;

    public v_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
