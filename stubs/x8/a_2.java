// Stand-in for JNode's ext4 ExtentHeader under its shrunk name (x8.a_2): the extent tree rooted in an inode's
// block area; b() finds the disk block of a file's block index, reading index blocks through the file system.
package x8;

import java.io.IOException;

public final class a_2 {
    private static final int MAGIC = 0xF30A;
    private final byte[] data;

    public a_2(byte[] data) {
        this.data = data;
    }

    public long b(ext2.f_2 fileSystem, long index) throws IOException {
        byte[] node = data;
        while (true) {
            if (F6.a_2.r(node, 0) != MAGIC) {
                throw new IOException("Bad extent header magic");
            }
            int entries = F6.a_2.r(node, 2);
            int depth = F6.a_2.r(node, 6);
            if (depth == 0) {
                for (int i = 0; i < entries; i++) {
                    int at = 12 + i * 12;
                    long first = F6.a_2.t(node, at);
                    int length = F6.a_2.r(node, at + 4);
                    if (length > 32768) {
                        length -= 32768;
                    }
                    if (index >= first && index < first + length) {
                        long start = ((long) F6.a_2.r(node, at + 6) << 32) | F6.a_2.t(node, at + 8);
                        return start + (index - first);
                    }
                }
                throw new IOException("Block " + index + " is in no extent");
            }
            int chosen = -1;
            for (int i = 0; i < entries && F6.a_2.t(node, 12 + i * 12) <= index; i++) {
                chosen = i;
            }
            if (chosen < 0) {
                throw new IOException("Block " + index + " is in no extent index");
            }
            int at = 12 + chosen * 12;
            node = fileSystem.j(F6.a_2.t(node, at + 4) | ((long) F6.a_2.r(node, at + 8) << 32));
        }
    }
}
