package ext2;

import N3.B4_2;

import java.io.IOException;
import java.util.ArrayList;

import org.jnode.fs.FileSystemException;

import ext2.f_2;

/**
 * Wraps one raw inode record held in data. Reads decode fixed offsets. setBlocks2 marks the record
 * dirty, and flush writes it back only while dirty.
 */
public final class Inode {
  public static final m9.c_2 log = m9.d_2.a(Inode.class);

  public PreallocationInfo info;

  public f_2 fileSystem;

  public byte[] data;

  /** True, if dirty. */
  public volatile boolean dirty;

  public x8.a_2 extents;

  public volatile int lockCount;

  /**
   * Retrieves the <b>system.data</b> attribute of this inode.
   *
   * @return Returns null if attribute not set.
   */
  public final w8.a_2 findSystemDataAttribute() {
    // Inline attributes are collected before block attributes, so an inline system.data entry wins
    // over one in the attribute block.
    ArrayList<w8.a_2> allAttrs = new ArrayList<w8.a_2>();

    // Get inline attributes
    ArrayList<w8.a_2> inlineAttrList = new ArrayList<w8.a_2>();
    f_2 fs = fileSystem;
    // This is the space left after the 128-byte base and the extra area. For example, inode size
    // 256 with extra size 32 leaves 96 bytes. The extra size counts only when fileSystem.o(64L)
    // holds and data is longer than 130 bytes. Zero or less, as with 128-byte inodes, skips inline
    // parsing.
    int inlineDataLength = fs.h.getInodeSize() -
        (128 +
            (fileSystem.o(64L)
                && data.length > 130 ?
                F6.a_2.m(
                    data,
                    128)
                    :
                    0));
    if (inlineDataLength > 0) {
      byte[] inlineData = new byte[inlineDataLength];
      System
          .arraycopy(
              data,
              128 +
                  (fileSystem.o(64L)
                      && data.length > 130 ?
                      F6.a_2.m(data, 128)
                          : 0),
              inlineData,
              0,
              inlineDataLength);

      // Check the extended attribute magic of the inline data
      if (F6.a_2.t(inlineData, 0) == 0xEA02_0000L) {
        // Entries begin after the 4-byte magic. Each takes 16 bytes plus the length stored at its
        // start, rounded up to a multiple of 4: at ptr 4 with length 11, the next entry starts at
        // 32.
        int ptr = 4;
        // The loop stops at a zero word, or when 16 bytes or fewer remain.
        while (ptr + 16 < inlineDataLength && F6.a_2.t(inlineData, ptr) != 0L) {
          w8.b_2 attr = new w8.b_2(inlineData, ptr);
          inlineAttrList.add(attr);
          ptr += 16 + F6.a_2.x(inlineData, ptr);
          ptr += (ptr % 4 == 0) ? 0 : 4 - (ptr % 4);
        }
      }
    }
    allAttrs.addAll(inlineAttrList);

    // Get file block attributes if any
    ArrayList<w8.a_2> blockAttrList = new ArrayList<w8.a_2>();

    // The value at 118 supplies bits 32 and up of the block number. A result of 0 means there is
    // no attribute block.
    long extAttrBlock =
        F6.a_2.t(
            data,
            104)
            |
            ((long) F6.a_2.r(
                data,
                118)
                << 32);
    if (extAttrBlock != 0) {

      // Read the contents of the extra attribute block into a buffer
      byte[] buf;
      try {
        buf = fileSystem.j(extAttrBlock);

        // Read all attributes in this block
        int ptr = 32;
        if (F6.a_2.t(buf, 0) == 0xEA02_0000L) {
          while (ptr + 16 < buf.length && F6.a_2.t(buf, ptr) != 0L) {
            w8.a_2 attr = new w8.a_2(buf, ptr);
            blockAttrList.add(attr);
            ptr += 16 + F6.a_2.x(buf, ptr);
            ptr += (ptr % 4 == 0) ? 0 : 4 - (ptr % 4);
          }
        }
      } catch (IOException ex) {
        // The error is wrapped unchecked because this method declares no IOException.
        throw new IllegalStateException(
            "Error reading extra attributes block: " +
                extAttrBlock, ex);
      }
      allAttrs.addAll(blockAttrList);
    }

    // Search for the system.data attribute
    for (w8.a_2 attr : allAttrs) {
      if ("system.data".equals(attr.a())) {
        return attr;
      }
    }

    // If not found, return null.
    return null;
  }

  /**
   * Returns a copy of the 64-byte block pointer area.
   */
  public final byte[] getBlockArea() {
    // Copies 64 bytes from offset 40, so callers may change the copy without touching data.
    byte[] directBlocks = new byte[8 * 8];
    System.arraycopy(data, 40, directBlocks, 0, 8 * 8);
    return directBlocks;
  }

  private long getDataBlockNr(long i) throws IOException {
    long nbr = 0;

    // Flag 0x80000 selects extent lookup. The parsed extents stay cached until setBlocks2 clears
    // them.
    if ((getFlags() & 0x80000L) != 0) {
      if (extents == null) {
        extents = new x8.a_2(getBlockArea());
      }
      nbr = extents.b(fileSystem, i);
    } else {
      long blockSize = fileSystem.h.getBlockSize();
      long size = getSize();
      // Rounds the byte size up to whole blocks. 3000 bytes at 1024 per block gives 3, so i 0..2
      // is valid. An empty file accepts no i.
      long blocks = (int) ((size + blockSize - 1) / blockSize);
      // Indirect blocks hold 4-byte entries, for example 256 entries for 1024-byte blocks.
      int referenceSize = fileSystem.h.getBlockSize() / 4;

      if (i > blocks - 1) {
        throw new IOException("Trying to read block " + i +
            " (counts from 0), while INode contains only " + blocks +
            " blocks");
      }

      long block;
      // The first 12 block numbers sit at offsets 40 to 84. Offsets 88, 92 and 96 hold the single,
      // double and triple indirect roots.
      if (i < 12) {
        block = i;
        nbr = F6.a_2.t(
            data,
            40 + (int) block * 4);
        String msg = "getDataBlockNr(): block nr: " +
            F6.a_2.t(
                data, 40 +
                    (int) block * 4);
        log.p(msg);
      } else {
        // With 256 entries per block, i 12..267 map to the single level, and i 268 is entry 0 of
        // the double level.
        block = i - 12;
        if (block < referenceSize) {
          nbr = getIndirectBlock(1, F6.a_2.t(
              data, 88), block);
        } else {
          block = block - referenceSize;
          if (block < referenceSize * referenceSize) {
            nbr = getIndirectBlock(2, F6.a_2.t(
                data, 92), block);
          } else {
            block = block - referenceSize * referenceSize;
            if (block < referenceSize * referenceSize * referenceSize) {
              nbr = getIndirectBlock(3, F6.a_2.t(data,
                  96), block);
            } else {
              throw new IOException("Internal FS exception: " +
                  "getDataBlockIndex(i=" + block + ")");
            }
          }
        }
      }
    }

    return nbr;
  }

  public final synchronized void flush() throws IOException {
    try {
      // dirty is cleared only after the write returns, so a failed write leaves the inode dirty.
      if (dirty) {
        log.p("  ** updating inode **");
        info.table.p(data, info.tableIndex);
        dirty = false;
      }
    } catch (FileSystemException ex) {
      // The FileSystemException is kept as the cause.
      IOException exToThrow = new IOException();
      exToThrow.initCause(ex);
      throw exToThrow;
    }
  }

  /**
   * Gets the flags of this inode.
   */
  public final synchronized long getFlags() {
    return F6.a_2.t(data, 32);
  }

  public final synchronized int getMode() {
    return F6.a_2.r(data, 0);
  }

  public final synchronized long getSize() {
    long size = F6.a_2.t(
        data, 4);

    long sizeHighBits = F6.a_2.t(
        data, 108);
    // high and low bits
    if ((getFlags() & 0x40000L) != 0) {
      return (sizeHighBits << 32) + size;
    }
    return size | (sizeHighBits << 32);
  }

  /**
   * Retrieve a block pointer storing the reference to i
   * Indirection block.
   *
   * @param i the Indirection indicator: 1 means singly indirection pointer, 2 - double
   *          indirection pointer and 3 triple indirection pointer
   */
  public final long getIndirectBlock(int i, long blockIndex, long block)
      throws IOException {
    byte[] indirectionBlock = fileSystem.j(blockIndex);
    if (i == 1) {
      // singly indirection block
      return F6.a_2.t(indirectionBlock, (int) block * 4);
    } else {
      long nextBlockIndex;
      long blockToRead;
      double referenceSize =
          fileSystem.h.getBlockSize() / 4;
      // Splits the index across levels. With 256 entries and i 2, block 300 uses entry 1 here and
      // entry 44 one level down.
      nextBlockIndex = block / (long) Math.pow(referenceSize, (i - 1));
      blockToRead = block % (long) Math.pow(fileSystem.h.getBlockSize() / 4, (i - 1));
      return getIndirectBlock(
          i - 1,
          F6.a_2.t(
              indirectionBlock, (int) nextBlockIndex * 4),
          blockToRead);
    }
  }

  /**
   * Lock this instance for exclusive use.
   */
  public final synchronized void lock() {
    lockCount++;
  }

  /**
   * Called when an instance of this class becomes unused.
   */
  @Override
  public final void finalize() throws FileSystemException, IOException {
    // Leftover preallocated blocks are released before the final flush, so the reduced count gets
    // written. blocksToRemove is in 512-byte units: 3 blocks of 4096 bytes give 24.
    log.p("Flush called for inode " + info.inodeNr);
    if (info.preallocatedCount > 0) {
      log.p("Freeing preallocated blocks");
      // We have some preallocated blocks left, remove them
      long blocksToRemove =
          (fileSystem.h.getBlockSize() / 512) * info.preallocatedCount;
      setBlocks2(getBlocks2() - blocksToRemove);

      // Each nextPreallocatedBlock call lowers preallocatedCount, which ends the loop.
      while (info.preallocatedCount > 0) {
        fileSystem.i(info.nextPreallocatedBlock());
      }
    } else {
      log.p("No preallocated blocks in the inode");
    }
    flush();
  }

  private synchronized long getBlocks2() {
    return F6.a_2.t(data, 28);
  }

  public final synchronized void setBlocks2(long nbrDataBlocks) {
    log.p("setBlocks(" + nbrDataBlocks + ")");
    B4_2.g(28, nbrDataBlocks, data);
    dirty = true;
    // When you set blocks extents must be reloaded
    if (dirty) {
      extents = null;
    }
  }

  /**
   * Gets the data block within this inode
   *
   * @param i the identifier of data block: e.g. i = 0 means first block of data in this inode. If
   *          inode contains 3 data blocks they are 0..2
   * @return a block
   */
  public final byte[] readBlock(long i) throws IOException {
    long blockNr = getDataBlockNr(i);
    return fileSystem.j(blockNr);
  }

  /**
   * Unlocks this instance for exclusive use.
   */
  public final synchronized void unlock() {
    // Waiters are woken only when the count returns to zero. An extra unlock resets the count to
    // zero and throws.
    if ((--lockCount) == 0) {
      notifyAll();
    }
    if (lockCount < 0) {
      lockCount = 0;
      throw new RuntimeException(
          "INode has been unlocked more than locked");
    }
  }
}
