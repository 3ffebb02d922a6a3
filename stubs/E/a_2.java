// Stand-in for the block table of an HFS+ compressed resource fork under its shrunk name (E.a_2): the size c and
// the offset d of each 64 KiB block. The fork starts with the big-endian offset of its data; there, after a
// 4-byte length, come the little-endian block count and one (offset, size) pair per block, offsets counted
// from the table's start.
package E;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final List<Integer> c = new ArrayList<>();
    public final List<Long> d = new ArrayList<>();

    public a_2(A8.e_2 src, D8.e_2 fork) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(4);
        fork.a(src, 0L, header);
        long tableStart = (header.getInt(0) & 0xffffffffL) + 4L;
        ByteBuffer count = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        fork.a(src, tableStart, count);
        int blocks = count.getInt(0);
        ByteBuffer table = ByteBuffer.allocate(blocks * 8).order(ByteOrder.LITTLE_ENDIAN);
        fork.a(src, tableStart + 4L, table);
        for (int i = 0; i < blocks; i++) {
            d.add(tableStart + (table.getInt(i * 8) & 0xffffffffL));
            c.add(table.getInt(i * 8 + 4));
        }
    }
}
