package app.encoding;

import java.io.IOException;

public interface ObjectEncoder {

    void encode(Object obj, Object obj2) throws IOException;
}
