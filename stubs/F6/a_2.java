// Stand-in for JNode's LittleEndian under its shrunk name in ext2/ (F6.a_2): t reads an unsigned 32-bit value,
// r and m unsigned 16-bit ones, x an unsigned byte, H writes a 16-bit value.
package F6;

public final class a_2 {
    private a_2() {
    }

    public static long t(byte[] data, int offset) {
        return (data[offset] & 0xFFL) | (data[offset + 1] & 0xFFL) << 8 | (data[offset + 2] & 0xFFL) << 16
                | (data[offset + 3] & 0xFFL) << 24;
    }

    public static int r(byte[] data, int offset) {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8;
    }

    public static int m(byte[] data, int offset) {
        return r(data, offset);
    }

    public static int x(byte[] data, int offset) {
        return data[offset] & 0xFF;
    }

    public static void H(byte[] data, int offset, int value) {
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >> 8);
    }
}
