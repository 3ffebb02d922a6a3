// Stand-in for a shrunk Compose animation type (l0.p_2) that the continuations only keep in fields.
package l0;

public final class p_2 {

    // As Compose's PointerInputChange: its position (c), a packed Offset.
    public long c;

    public p_2() {
    }

    public p_2(long position) {
        this.c = position;
    }
}
