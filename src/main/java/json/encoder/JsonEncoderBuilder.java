/*
 * Collects per-class JSON encoders in two maps, one for object encoders and one for value
 * encoders, and keeps each class in at most one of them: registering a class in one map removes it
 * from the other. String, Boolean and Date start as value encoders, and resolve returns the
 * builder so calls can be chained.
 */
package json.encoder;

import app.di2.ComponentFactory;
import app.encoding.ObjectEncoderAlias;
import app.ui.ViewHostAdapter;

import java.util.Date;
import java.util.HashMap;

public final class JsonEncoderBuilder implements ComponentFactory {
    public static final MapEntryEncoder mapEntryEncoder = new MapEntryEncoder(0);
    public static final PrimitiveEncoder stringEncoder = new PrimitiveEncoder(0);
    public static final PrimitiveEncoder booleanEncoder = new PrimitiveEncoder(1);
    public static final DateEncoder dateEncoder = new DateEncoder();
    public final HashMap objectEncoders = new HashMap();
    public final HashMap primitiveEncoders = new HashMap();
    /**
     * Used for types with no registered encoder; a MapEntryEncoder of kind 0 throws an
     * EncodingException that names the type.
     */
    public final MapEntryEncoder fallbackEncoder = mapEntryEncoder;
    public boolean ignoreNulls = false;

    public JsonEncoderBuilder() {
        primitiveEncoders.put(String.class, stringEncoder);
        objectEncoders.remove(String.class);
        primitiveEncoders.put(Boolean.class, booleanEncoder);
        objectEncoders.remove(Boolean.class);
        primitiveEncoders.put(Date.class, dateEncoder);
        objectEncoders.remove(Date.class);
    }

    @Override
    public final ComponentFactory resolve(Class cls, ObjectEncoderAlias objectEncoderAlias) {
        this.objectEncoders.put(cls, objectEncoderAlias);
        this.primitiveEncoders.remove(cls);
        return this;
    }

    public final ViewHostAdapter build() {
        return new ViewHostAdapter(21, this);
    }
}
