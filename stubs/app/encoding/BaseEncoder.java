// Stand-in for the Firebase encoders' Encoder (the common type of object and value encoders) under the name
// json/encoder/JsonValueWriter uses.
package app.encoding;

import java.io.IOException;

public interface BaseEncoder {
    void encode(Object value, Object context) throws IOException;
}
