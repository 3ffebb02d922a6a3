// Stand-in for a block device under its shrunk name (A8.e_2): reads bytes at an offset into a buffer.
package A8;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface e_2 {
    void read(long offset, ByteBuffer dst) throws IOException;
}
