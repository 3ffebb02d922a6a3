// Stand-in for libaums' FileSystem as app/storage/PartitionList reads it (W7.b_2): e() is the capacity in bytes,
// c() the file-system type.
package W7;

public interface b_2 {
    long e();

    int c();
}
