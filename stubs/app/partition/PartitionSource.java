// Stand-in for a library's item-source interface under another name (app.partition.PartitionSource).
package app.partition;

import java.util.List;

public interface PartitionSource {
    List getItems();
}
