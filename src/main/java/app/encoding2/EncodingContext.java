/*
 * Turns an EncodableObject into bytes by looking up its encoder in a class-keyed map and running
 * it against a StreamEncoderContext that writes into an in-memory buffer. The three-argument
 * constructor supplies the object encoders, value encoders and fallback that encode passes on, and
 * the no-argument constructor leaves them unset. toString branches on the final kind field, which
 * the chosen constructor sets.
 */
package app.encoding2;

import app.encoding.ObjectEncoderAlias;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class EncodingContext {
    /**
     * Fixed for each instance: 1 for the map-based constructor and 2 for the no-argument one.
     */
    public final int kind;
    /**
     * When built with maps, holds a Map from class to ObjectEncoderAlias, and encode reads the
     * entry for EncodableObject from it.
     */
    public Object objectEncoders;
    public Object valueEncoders;
    public Object fallbackEncoder;

    public EncodingContext() {
        this.kind = 2;
    }

    public EncodingContext(HashMap hashMap, HashMap hashMap2, FallbackEncoder fallbackEncoder) {
        this.kind = 1;
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Needs objectEncoders to hold the map, because it is cast to Map before the lookup. A fresh
     * buffer is made on each call, so the result holds only this object's bytes. An IOException
     * from the encoder leaves the try, and whatever was written up to that point is returned.
     */
    public final byte[] encode(EncodableObject encodableObject) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            StreamEncoderContext streamEncoderContext = new StreamEncoderContext(byteArrayOutputStream, (Map) this.objectEncoders, (Map) this.valueEncoders, (ObjectEncoderAlias) this.fallbackEncoder);
            ObjectEncoderAlias objectEncoderAlias = (ObjectEncoderAlias) ((Map) this.objectEncoders).get(EncodableObject.class);
            if (objectEncoderAlias != null) {
                objectEncoderAlias.encode(encodableObject, streamEncoderContext);
            } else {
                throw new EncodingException("No encoder for " + ((Object) EncodableObject.class));
            }
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public final String toString() {
        String deepToString;
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.objectEncoders);
                sb.append('{');
                Node node = (Node) ((Node) this.valueEncoders).next;
                String str = "";
                while (node != null) {
                    Object obj = node.value;
                    sb.append(str);
                    if (obj == null || !obj.getClass().isArray()) {
                        sb.append(obj);
                    } else {
                        deepToString = Arrays.deepToString(new Object[]{obj});
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    }
                    node = (Node) node.next;
                    str = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
