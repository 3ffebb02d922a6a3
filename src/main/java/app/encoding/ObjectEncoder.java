/*
 * Adds one two-argument encode operation, which may throw IOException, to BaseEncoder.
 */
package app.encoding;

import java.io.IOException;

public interface ObjectEncoder extends BaseEncoder {

    void encode(Object obj, Object obj2) throws IOException;
}
