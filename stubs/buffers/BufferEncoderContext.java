// Stand-in for a third copy of the Firebase proto encoders' data-encoder context (bundled by another SDK) under
// the name app/encoding2/SingleValueEncoderContext casts to: it writes protobuf as StreamEncoderContext does.
package buffers;

import app.encoding.ObjectEncoderAlias;
import app.encoding2.StreamEncoderContext;

import java.io.OutputStream;
import java.util.Map;

public class BufferEncoderContext extends StreamEncoderContext {
    public BufferEncoderContext(OutputStream output, Map objectEncoders, Map valueEncoders,
            ObjectEncoderAlias fallbackEncoder) {
        super(output, objectEncoders, valueEncoders, fallbackEncoder);
    }
}
