// Stand-in for libaums' PartitionTableEntry under its shrunk name (Y7.c_2): where a partition starts and how
// many blocks it holds.
package Y7;

public class c_2 {
    public final long logicalBlockAddress;
    public final long totalNumberOfSectors;

    public c_2(long logicalBlockAddress, long totalNumberOfSectors) {
        this.logicalBlockAddress = logicalBlockAddress;
        this.totalNumberOfSectors = totalNumberOfSectors;
    }
}
