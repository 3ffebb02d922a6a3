// Stand-in for a file-system library's little-endian readers under another name.
package extensions;

public final class ResultUtilsKt {
    /** The unsigned 32-bit little-endian value at offset. */
    public static long readLong(byte[] bytes, int offset) {
        return (bytes[offset] & 0xFFL) | (bytes[offset + 1] & 0xFFL) << 8 | (bytes[offset + 2] & 0xFFL) << 16
                | (bytes[offset + 3] & 0xFFL) << 24;
    }

    /** The unsigned 16-bit little-endian value at offset. */
    public static int readInt(byte[] bytes, int offset) {
        return (bytes[offset] & 0xFF) | (bytes[offset + 1] & 0xFF) << 8;
    }
}
