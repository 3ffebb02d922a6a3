package ext2;

import org.jnode.fs.FileSystemException;

public final class PreallocationInfo {
  public long inodeNr;
  public int tableIndex;
  public q.h_2 table;
  public long nextBlock;
  /** Number of pre-allocated blocks */
  public int preallocatedCount;

  /**
   * Get the next preallocated block.
   *
   * @return the index of next preallocated block
   * @throws FileSystemException when no more preallocated blocks are available.
   */
  public final synchronized long nextPreallocatedBlock()
      throws FileSystemException {
    // Hands out consecutive block numbers starting at nextBlock. When the count is zero or less,
    // it throws and changes nothing.
    if (preallocatedCount <= 0) {
      throw new FileSystemException("No preallocated blocks");
    }
    preallocatedCount--;
    return (nextBlock++);
  }
}
