// Stand-in for JNode's ext2 INodeTable under its shrunk name (q.h_2): the inode table of a block group;
// p() writes an inode's bytes at its index, through the file system's blocks.
package q;

import java.io.IOException;

import org.jnode.fs.FileSystemException;

public final class h_2 {
    private final ext2.f_2 fileSystem;
    private final long firstBlock;

    public h_2(ext2.f_2 fileSystem, long firstBlock) {
        this.fileSystem = fileSystem;
        this.firstBlock = firstBlock;
    }

    public void p(byte[] inodeData, int index) throws FileSystemException, IOException {
        int inodeSize = fileSystem.h.getInodeSize();
        int blockSize = fileSystem.h.getBlockSize();
        long offset = (long) index * inodeSize;
        long blockNr = firstBlock + offset / blockSize;
        byte[] block = fileSystem.j(blockNr);
        System.arraycopy(inodeData, 0, block, (int) (offset % blockSize), inodeSize);
        fileSystem.q(blockNr, true, block);
    }
}
