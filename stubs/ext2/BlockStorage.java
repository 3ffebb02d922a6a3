// Stand-in for JNode's ext2 file system as the block store app/blockcache writes cached blocks back to.
package ext2;

public interface BlockStorage {
    void writeBlock(long blockNr, boolean forceWrite, byte[] data);
}
