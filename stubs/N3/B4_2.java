// Stand-in for JNode's LittleEndian.setUInt32 under its shrunk name (N3.B4_2.g), with the offset first as
// ext2/ calls it.
package N3;

public final class B4_2 {
    private B4_2() {
    }

    public static void g(int offset, long value, byte[] data) {
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >> 8);
        data[offset + 2] = (byte) (value >> 16);
        data[offset + 3] = (byte) (value >> 24);
    }
}
