// Stand-in for the Firebase encoders' ObjectEncoderContext under the name the JSON encoders use.
package app.encoding;

import java.io.IOException;

public interface ObjectWriteContext {
    ObjectWriteContext addField(FieldInfo field, Object value) throws IOException;

    ObjectWriteContext addBooleanField(FieldInfo field, boolean value) throws IOException;

    ObjectWriteContext addIntField(FieldInfo field, int value) throws IOException;

    ObjectWriteContext addLongField(FieldInfo field, long value) throws IOException;

    ObjectWriteContext addDoubleField(FieldInfo field, double value) throws IOException;
}
