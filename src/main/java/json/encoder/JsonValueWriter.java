/*
 * Writes an object graph as JSON through android.util.JsonWriter, acting both as the field sink
 * for object encoders and as the value sink for value encoders. writeValue picks a strategy in a
 * fixed order: null, Number, arrays, Collection, Map, registered object encoder, registered value
 * encoder, Enum, then the fallback encoder. Encoders call back into addField and the typed add
 * methods, which recurse into writeValue, so nested objects share the same writer and encoder
 * maps.
 */
package json.encoder;

import app.encoding.BaseEncoder;
import app.encoding.FieldInfo;
import app.encoding.ObjectEncoderAlias;
import app.encoding.ObjectWriteContext;
import app.encoding.ValueEncoderAlias;
import app.encoding.ValueWriteContext;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectWriteContext, ValueWriteContext {
    public final boolean active = true;
    public final JsonWriter writer;
    public final Map objectEncoders;
    public final Map primitiveEncoders;
    public final ObjectEncoderAlias fallbackEncoder;
    /**
     * When true, fields and map entries with null values are left out; nulls inside arrays and
     * collections are still written as JSON null.
     */
    public final boolean skipNulls;

    public JsonValueWriter(Writer writer, HashMap objectEncoders, HashMap primitiveEncoders, MapEntryEncoder fallbackEncoder, boolean skipNulls) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.primitiveEncoders = primitiveEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    @Override
    public final ObjectWriteContext addField(FieldInfo fieldInfo, Object obj) throws IOException {
        // Delegates to writeField, so skipNulls also applies to fields written by object encoders.
        writeField(obj, fieldInfo.name);
        return this;
    }

    @Override
    public final ObjectWriteContext addBooleanField(FieldInfo fieldInfo, boolean z) throws IOException {
        // Writes the name and then the value, with no null handling because the value is
        // primitive; the int, long and double variants follow the same pattern.
        String name = fieldInfo.name;
        checkActive();
        this.writer.name(name);
        checkActive();
        this.writer.value(z);
        return this;
    }

    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    // With skipNulls set, a null value is left out together with its name
    public final JsonValueWriter writeField(Object obj, String str) throws IOException {
        if (this.skipNulls) {
            if (obj != null) {
                checkActive();
                this.writer.name(str);
                writeValue(obj);
            }
            return this;
        }
        checkActive();
        this.writer.name(str);
        if (obj == null) {
            this.writer.nullValue();
        } else {
            writeValue(obj);
        }
        return this;
    }

    @Override
    public final ValueWriteContext addString(String str) throws IOException {
        checkActive();
        this.writer.value(str);
        return this;
    }

    @Override
    public final ValueWriteContext addBoolean(boolean z) throws IOException {
        checkActive();
        this.writer.value(z);
        return this;
    }

    public final JsonValueWriter writeValue(Object obj) throws IOException {
        // Null is handled first, so a null never reaches the encoder lookups, which call
        // getClass().
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        // Any Number, such as Integer or BigDecimal, is written as a JSON number here, so encoders
        // registered for Number types are never consulted.
        if (obj instanceof Number) {
            this.writer.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                // Byte arrays are written as a Base64 string
                byte[] bArr = (byte[]) obj;
                checkActive();
                // Flag 2 is Base64.NO_WRAP, so the string has no line breaks; three bytes become
                // four characters.
                this.writer.value(Base64.encodeToString(bArr, 2));
            } else {
                this.writer.beginArray();
                if (obj instanceof int[]) {
                    for (int i : (int[]) obj) {
                        this.writer.value(i);
                    }
                } else if (obj instanceof long[]) {
                    for (long j : (long[]) obj) {
                        checkActive();
                        this.writer.value(j);
                    }
                } else if (obj instanceof double[]) {
                    for (double d : (double[]) obj) {
                        this.writer.value(d);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean z : (boolean[]) obj) {
                        this.writer.value(z);
                    }
                } else if (obj instanceof Number[]) {
                    for (Number number : (Number[]) obj) {
                        writeValue(number);
                    }
                } else {
                    for (Object obj2 : (Object[]) obj) {
                        writeValue(obj2);
                    }
                }
                this.writer.endArray();
            }
            return this;
        }
        if (obj instanceof Collection) {
            this.writer.beginArray();
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                writeValue(it.next());
            }
            this.writer.endArray();
            return this;
        }
        if (obj instanceof Map) {
            this.writer.beginObject();
            // Entries go through writeField, so with skipNulls a null value drops its key; a
            // non-String key, for example 1 of type Integer, fails the cast and is reported as an
            // EncodingException.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    writeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            this.writer.endObject();
            return this;
        }
        // Lookup is by exact runtime class, so a subclass of a registered type does not match and
        // falls through to later cases; object encoders get their output wrapped in a JSON object,
        // while value encoders write a bare value.
        BaseEncoder objectEncoder = (ObjectEncoderAlias) this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            this.writer.beginObject();
            objectEncoder.encode(obj, this);
            this.writer.endObject();
            return this;
        }
        BaseEncoder valueEncoder = (ValueEncoderAlias) this.primitiveEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(obj, this);
            return this;
        }
        // Enums reach this point only when no encoder is registered for them; those implementing
        // NumberedEnum write getCode(), and the rest write their constant name, so a constant RED
        // becomes "RED".
        if (obj instanceof Enum) {
            if (obj instanceof NumberedEnum) {
                int code = ((NumberedEnum) obj).getCode();
                checkActive();
                this.writer.value(code);
            } else {
                String name = ((Enum) obj).name();
                checkActive();
                this.writer.value(name);
            }
            return this;
        }
        // Anything else is passed to the fallback inside a JSON object; with the builder's default
        // fallback this throws an EncodingException.
        this.writer.beginObject();
        this.fallbackEncoder.encode(obj, this);
        this.writer.endObject();
        return this;
    }

    @Override
    public final ObjectWriteContext addIntField(FieldInfo fieldInfo, int i) throws IOException {
        String name = fieldInfo.name;
        checkActive();
        this.writer.name(name);
        checkActive();
        this.writer.value(i);
        return this;
    }

    @Override
    public final ObjectWriteContext addLongField(FieldInfo fieldInfo, long j) throws IOException {
        String name = fieldInfo.name;
        checkActive();
        this.writer.name(name);
        checkActive();
        this.writer.value(j);
        return this;
    }

    @Override
    public final ObjectWriteContext addDoubleField(FieldInfo fieldInfo, double d) throws IOException {
        String name = fieldInfo.name;
        checkActive();
        this.writer.name(name);
        checkActive();
        this.writer.value(d);
        return this;
    }
}
