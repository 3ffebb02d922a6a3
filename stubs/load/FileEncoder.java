// Stand-in for Glide's Encoder.encode(data, file, options) under another name.
package load;

import java.io.File;

public interface FileEncoder {
    boolean encodeStreamToFile(Object data, File file, Options options);
}
