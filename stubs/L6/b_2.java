// Stand-in for an HFS+ extended attribute under its shrunk name (L6.b_2): its size S and a read r0 of its bytes
// from an offset (the decmpfs attribute, whose data follows a 16-byte header).
package L6;

import java.nio.ByteBuffer;

public final class b_2 {
    private final byte[] data;

    public b_2(byte[] data) {
        this.data = data;
    }

    public long S() {
        return data.length;
    }

    public void r0(A8.e_2 src, long offset, ByteBuffer dst) {
        dst.put(data, (int) offset, Math.min(dst.remaining(), data.length - (int) offset));
    }
}
