// Stand-in for the Firebase proto encoders' ProtobufDataEncoderContext under the name app/encoding2 uses: writes
// each field as protobuf to a stream, under the tag of its @Protobuf annotation (app.dialog.AlertDialogBuilder);
// strings, numbers, booleans and bytes directly, collections field by field, other objects as nested messages
// through the registered object or value encoders, else the fallback.
package app.encoding2;

import app.dialog.AlertDialogBuilder;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderAlias;
import app.encoding.ObjectEncoderContext;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

public class StreamEncoderContext implements ObjectEncoderContext {
    private final OutputStream output;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final ObjectEncoderAlias fallbackEncoder;

    public StreamEncoderContext(OutputStream output, Map objectEncoders, Map valueEncoders,
            ObjectEncoderAlias fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return add(field, value, true);
    }

    private ObjectEncoderContext add(FieldDescriptor field, Object value, boolean skipDefaults) throws IOException {
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            writeString(field, value.toString(), skipDefaults);
        } else if (value instanceof Collection) {
            for (Object element : (Collection) value) {
                add(field, element, false);
            }
        } else if (value instanceof Double || value instanceof Float) {
            writeDouble(field, ((Number) value).doubleValue(), skipDefaults);
        } else if (value instanceof Long) {
            writeLong(field, (Long) value, skipDefaults);
        } else if (value instanceof Number) {
            writeInt(field, ((Number) value).intValue(), skipDefaults);
        } else if (value instanceof Boolean) {
            writeInt(field, (Boolean) value ? 1 : 0, skipDefaults);
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (!skipDefaults || bytes.length != 0) {
                writeTag(field, 2);
                writeVarint(bytes.length);
                output.write(bytes);
            }
        } else {
            // Maps and enums have no branch of their own here, so without a registered encoder
            // they reach the fallback; Firebase's context writes a map as one key (tag 1) and
            // value (tag 2) message per entry, and an enum as its number or ordinal.
            ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(value.getClass());
            if (encoder != null) {
                writeNested(field, value, encoder, skipDefaults);
            } else if (valueEncoders.get(value.getClass()) != null) {
                SingleValueEncoderContext context = new SingleValueEncoderContext(this, 0);
                context.fieldName = field;
                context.skipDefaults = skipDefaults;
                ((ObjectEncoder) valueEncoders.get(value.getClass())).encode(value, context);
            } else {
                writeNested(field, value, fallbackEncoder, skipDefaults);
            }
        }
        return this;
    }

    private void writeNested(FieldDescriptor field, Object value, ObjectEncoder encoder, boolean skipDefaults)
            throws IOException {
        ByteArrayOutputStream nested = new ByteArrayOutputStream();
        encoder.encode(value, new StreamEncoderContext(nested, objectEncoders, valueEncoders, fallbackEncoder));
        if (skipDefaults && nested.size() == 0) {
            return;
        }
        writeTag(field, 2);
        writeVarint(nested.size());
        nested.writeTo(output);
    }

    @Override
    public ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException {
        writeInt(field, value ? 1 : 0, true);
        return this;
    }

    @Override
    public ObjectEncoderContext addDouble(FieldDescriptor field, double value) throws IOException {
        writeDouble(field, value, true);
        return this;
    }

    @Override
    public ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException {
        writeInt(field, value, true);
        return this;
    }

    @Override
    public ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException {
        writeLong(field, value, true);
        return this;
    }

    public final void writeString(FieldDescriptor field, String value, boolean skipDefaults) throws IOException {
        if (skipDefaults && value.isEmpty()) {
            return;
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeTag(field, 2);
        writeVarint(bytes.length);
        output.write(bytes);
    }

    public final void writeInt(FieldDescriptor field, int value, boolean skipDefaults) throws IOException {
        writeLong(field, value, skipDefaults);
    }

    private void writeLong(FieldDescriptor field, long value, boolean skipDefaults) throws IOException {
        if (skipDefaults && value == 0) {
            return;
        }
        writeTag(field, 0);
        writeVarint(value);
    }

    private void writeDouble(FieldDescriptor field, double value, boolean skipDefaults) throws IOException {
        if (skipDefaults && value == 0) {
            return;
        }
        writeTag(field, 1);
        long bits = Double.doubleToRawLongBits(value);
        for (int i = 0; i < 8; i++) {
            output.write((int) (bits >>> (8 * i)) & 0xFF);
        }
    }

    private void writeTag(FieldDescriptor field, int wireType) throws IOException {
        AlertDialogBuilder.Protobuf protobuf =
                (AlertDialogBuilder.Protobuf) field.getAnnotation(AlertDialogBuilder.Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        // Only the annotation's tag is read, so every int and long goes out as a plain varint;
        // Firebase's context also honours the annotation's intEncoding, zig-zagging SIGNED values
        // and writing FIXED ones at fixed width.
        writeVarint(((long) protobuf.tag() << 3) | wireType);
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            output.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        output.write((int) value);
    }
}
