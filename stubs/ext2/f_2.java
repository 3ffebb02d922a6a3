// Stand-in for JNode's Ext2FileSystem under its shrunk name (ext2.f_2), over a device image read and written
// block by block: h is the superblock, k the number of block groups; j reads a block, q writes one, m tells
// whether a group holds a superblock copy, n and o test incompatible and read-only-compatible features,
// i frees a block in its group's bitmap.
package ext2;

import java.io.IOException;
import java.io.RandomAccessFile;

import org.jnode.fs.FileSystemException;

public class f_2 {
    public final Superblock h = new Superblock();
    public int k;
    private final RandomAccessFile device;

    public f_2(RandomAccessFile device) throws IOException, FileSystemException {
        this.device = device;
        byte[] superblock = new byte[1024];
        device.seek(1024);
        device.readFully(superblock);
        h.data = new byte[1024];
        h.readSuperblock(superblock, this);
        long groups = (h.getBlocksCount() - h.getFirstDataBlock() + h.getBlocksPerGroup() - 1) / h.getBlocksPerGroup();
        k = (int) groups;
    }

    public synchronized byte[] j(long blockNr) throws IOException {
        byte[] block = new byte[h.getBlockSize()];
        device.seek(blockNr * block.length);
        device.readFully(block);
        return block;
    }

    public synchronized void q(long blockNr, boolean forceWrite, byte[] data) throws IOException {
        device.seek(blockNr * h.getBlockSize());
        device.write(data);
    }

    public boolean n(long feature) {
        return (F6.a_2.t(h.data, 96) & feature) != 0;
    }

    public boolean o(long feature) {
        return (F6.a_2.t(h.data, 100) & feature) != 0;
    }

    public boolean m(int group) {
        if (group <= 1 || !o(1L)) {
            return true;
        }
        for (int base : new int[] {3, 5, 7}) {
            long power = base;
            while (power < group) {
                power *= base;
            }
            if (power == group) {
                return true;
            }
        }
        return false;
    }

    public synchronized void i(long blockNr) throws IOException {
        long relative = blockNr - h.getFirstDataBlock();
        int group = (int) (relative / h.getBlocksPerGroup());
        int bit = (int) (relative % h.getBlocksPerGroup());
        int descriptorSize = n(128L) ? 64 : 32;
        long descriptors = h.getFirstDataBlock() + 1;
        int perBlock = h.getBlockSize() / descriptorSize;
        byte[] table = j(descriptors + group / perBlock);
        long bitmapBlock = F6.a_2.t(table, (group % perBlock) * descriptorSize);
        byte[] bitmap = j(bitmapBlock);
        bitmap[bit / 8] &= (byte) ~(1 << (bit % 8));
        q(bitmapBlock, true, bitmap);
        h.setFreeBlocksCount(h.getFreeBlocksCount() + 1);
    }
}
