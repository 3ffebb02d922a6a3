// Stand-in for the Firebase encoders' ValueEncoderContext under the name app/encoding2/SingleValueEncoderContext
// implements.
package encoding;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext addString(String value) throws IOException;

    ValueEncoderContext addBoolean(boolean value) throws IOException;
}
