// Stand-in for Compose's boxed Offset under a shrunk name (i6.h_2): a pointer position, packed as in a0.c_2.
package i6;

public final class h_2 {
    public final long a;

    public h_2(long position) {
        this.a = position;
    }
}
