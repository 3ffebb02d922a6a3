// Stand-in for JNode's ext4 XAttrEntry under its shrunk name (w8.a_2): an extended-attribute entry at an
// offset of a buffer; a() is its full name (the prefix of its name index, then the stored name).
package w8;

import java.nio.charset.StandardCharsets;

public class a_2 {
    private static final String[] PREFIXES = {"", "user.", "system.posix_acl_access", "system.posix_acl_default",
        "trusted.", "", "security.", "system.", "system.richacl"};

    public final byte[] data;
    public final int offset;

    public a_2(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }

    public String a() {
        int length = data[offset] & 0xFF;
        int index = data[offset + 1] & 0xFF;
        String prefix = index < PREFIXES.length ? PREFIXES[index] : "";
        return prefix + new String(data, offset + 16, length, StandardCharsets.ISO_8859_1);
    }
}
