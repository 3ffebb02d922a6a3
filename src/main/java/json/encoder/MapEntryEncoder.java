/*
 * Object encoder whose behaviour depends on kind: kind 1 writes a Map.Entry as two fields, key and
 * value, while kind 0 and any other kind reject the object with an EncodingException naming its
 * class.
 */
package json.encoder;

import app.encoding.ObjectEncoderAlias;
import app.encoding.ObjectWriteContext;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import proto.MapEntryKeys;

public final class MapEntryEncoder implements ObjectEncoderAlias {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                // Writes a map entry as its key and value fields
                Map.Entry entry = (Map.Entry) obj;
                ObjectWriteContext writeContext = (ObjectWriteContext) obj2;
                Charset charset = MapEntryKeys.charset;
                Object key = entry.getKey();
                // Both fields go through addField, so the key and value are encoded recursively by
                // the context and may be any type it can write.
                writeContext.addField(MapEntryKeys.keyField, key);
                writeContext.addField(MapEntryKeys.valueField, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
