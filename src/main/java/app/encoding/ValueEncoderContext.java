/*
 * Context taking bare values without descriptors; each add returns a context for chaining.
 */
package app.encoding;

import java.io.IOException;

public interface ValueEncoderContext {

    ValueEncoderContext addBoolean(boolean z) throws IOException;

    ValueEncoderContext addString(String str) throws IOException;
}
