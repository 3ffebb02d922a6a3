// Stand-in for libaums' PartitionTable under its shrunk name (Y7.b_2): a() lists the partition entries.
package Y7;

import java.util.ArrayList;

public interface b_2 {
    ArrayList a();
}
