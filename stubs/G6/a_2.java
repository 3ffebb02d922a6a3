// Stand-in for Fotoapparat's preview Frame under the shrunk name the merged app/scan/TaskDispatcher reads:
// its size (a), its NV21 bytes (b) and its rotation in degrees (c).
package G6;

public final class a_2 {
    public final C6.v_2 a;
    public final byte[] b;
    public final int c;

    public a_2(C6.v_2 size, byte[] image, int rotation) {
        this.a = size;
        this.b = image;
        this.c = rotation;
    }
}
