// Stand-in for a file system's data source under its shrunk name (D8.e_2): fills a buffer from an offset of
// the data it stands for, on the device given.
package D8;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface e_2 {
    void a(A8.e_2 src, long srcOffset, ByteBuffer dst) throws IOException;
}
