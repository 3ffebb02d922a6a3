// Stand-in for the Firebase encoders' ValueEncoderContext under the name the JSON encoders use.
package app.encoding;

import java.io.IOException;

public interface ValueWriteContext {
    ValueWriteContext addString(String value) throws IOException;

    ValueWriteContext addBoolean(boolean value) throws IOException;
}
