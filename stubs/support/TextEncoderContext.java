// Stand-in for a second copy of the Firebase proto encoders' data-encoder context (bundled by another SDK) under
// the name app/encoding2/SingleValueEncoderContext casts to: it writes protobuf as StreamEncoderContext does.
package support;

import app.encoding.ObjectEncoderAlias;
import app.encoding2.StreamEncoderContext;

import java.io.OutputStream;
import java.util.Map;

public class TextEncoderContext extends StreamEncoderContext {
    public TextEncoderContext(OutputStream output, Map objectEncoders, Map valueEncoders,
            ObjectEncoderAlias fallbackEncoder) {
        super(output, objectEncoders, valueEncoders, fallbackEncoder);
    }
}
