// Stand-in for a byte reader under its shrunk name (r8.a_2), which OperationQueue kind 3 reads little-endian
// values from: fills a buffer.
package r8;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface a_2 {
    void a(ByteBuffer dst) throws IOException;
}
