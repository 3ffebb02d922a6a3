// Stand-in for libaums' BlockDeviceDriver as app/storage/PartitionList reads it (S7.a_2): e() is the block
// size in bytes.
package S7;

public interface a_2 {
    int e();
}
