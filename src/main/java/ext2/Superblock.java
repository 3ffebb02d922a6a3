/*
 * Keeps an in-memory 1024-byte ext2 superblock image. Getters decode fields at fixed byte offsets,
 * setters write fields and mark the image dirty, and flush writes the image to its main location
 * and to each backup group the file system selects. readSuperblock must run first, because it
 * fills data and links the file system.
 */
package ext2;

import N3.B4_2;

import java.io.IOException;

import org.jnode.fs.FileSystemException;

import ext2.f_2;

public final class Superblock {
  public static final m9.c_2 log = m9.d_2.a(Superblock.class);
  public f_2 fileSystem;
  public byte[] data;
  public boolean dirty;

  /**
   * The stored value is a shift count: a stored 2 gives 1024 << 2 = 4096 bytes.
   */
  public final int getBlockSize() {
    return 1024 << (int) F6.a_2.t(
            data,
            24);
  }

  public final long getBlocksCount() {
    // When n(128L) holds, the value at offset 336 supplies the high 32 bits and the value at
    // offset 4 the low bits.
    return fileSystem.n(128L)
        ?
        (F6.a_2.t(
            data,
            336) << 32)
            |
            (F6.a_2.t(
                data,
                4))
        :
        F6.a_2.t(
            data,
            4);
  }

  public final long getBlocksPerGroup() {
    return F6.a_2.t(
        data,
        32);
  }

  public final long getFirstDataBlock() {
    return F6.a_2.t(
        data,
        20);
  }

  public final synchronized long getFreeBlocksCount() {
    return (fileSystem.n(128L)) ?
        (F6.a_2.t(data, 344) << 32)
            |
            (F6.a_2.t(data, 12))
        :
        F6.a_2.t(data, 12);

  }

  public final int getInodeSize() {
    // Only a revision value of exactly 1 reads the size from offset 88; any other value gives 128.
    if (F6.a_2.t(
        data,
        76) == 1) { // Revision 1 stores the inode size
      return (int) F6.a_2.r(
          data, 88);
    } else {
      return 128; // Default size
    }
  }

  public final synchronized long getWriteTime() {
    return F6.a_2.t(data, 48);
  }

  public final void readSuperblock(byte[] sbData, f_2 fs)
      throws FileSystemException {
    // The copy writes into the existing data array, so data must already hold at least 1024 bytes.
    // The copy and the file system link both happen before the magic check.
    System.arraycopy(sbData, 0, data, 0, 1024);
    fileSystem = fs;

    if (F6.a_2.r(
        data, 56) != 0xEF53) {
      throw new FileSystemException("Not ext2 superblock (" +
            F6.a_2.r(data, 56) +
          ": bad magic)");
    }
    dirty = false;
  }

  /**
   * Set the block group number stored within the superblock. It is set temporarily while the
   * backup copies are written.
   */
  public final synchronized void setBlockGroupNr(int nr) {
    F6.a_2.H(
        data, 90,
        nr);
    dirty = true;
  }

  /**
   * Sets the number of free blocks.
   */
  public final synchronized void setFreeBlocksCount(long count) {
    B4_2.g(12,
        count, data);
    dirty = true;
  }

  public final synchronized void setValidState() {
    F6.a_2.H(
        data, 58,
            1);
    dirty = true;
  }

  public final synchronized void setWriteTime(long time) {
    B4_2.g(48,
        time, data);
    dirty = true;
  }

  public final void flush() throws IOException {
    synchronized (this) {
      if (dirty) {
        log.p("Updating superblock copies");
        // Flush main superblock.
        byte[] mainSuperblockData;
        // With first data block 0, the image is copied to byte 1024 of block 0; otherwise it fills
        // the start of block firstDataBlock.
        if (getFirstDataBlock() == 0) {
          // The main superblock lies at offset 1024 of block 0.
          mainSuperblockData = fileSystem.j(0);
          System
              .arraycopy(
                  data,
                  0,
                  mainSuperblockData,
                  1024,
                  1024);
        } else {
          mainSuperblockData = fileSystem.j(getFirstDataBlock());
          System.arraycopy(data, 0, mainSuperblockData, 0,
              1024);
        }
        fileSystem.q(getFirstDataBlock(), true,
            mainSuperblockData);
        // Flush backups as well
        for (int i = 1; i < fileSystem.k; i++) {
          byte[] blockData;
          // Backups are written only for groups i from 1 to k-1 where m(i) is true, each at
          // firstDataBlock + i * blocksPerGroup; for example, group 3 with values 1 and 8192 gives
          // block 24577.
          if (fileSystem.m(i)) {
            blockData = fileSystem
                .j(getFirstDataBlock() + (i * getBlocksPerGroup()));
            // The group number is written into data before the copy, so each backup carries its
            // own group number.
            setBlockGroupNr(i);
            System.arraycopy(data, 0, blockData, 0,
                1024);
            fileSystem.q(getFirstDataBlock() + (i *
                getBlocksPerGroup()), true, blockData);
          }
        }
        // Restore the group number of the main superblock.
        setBlockGroupNr(0);
        // This must come after setBlockGroupNr(0), because that call sets dirty again.
        dirty = false;
      }
    }
  }
}
