/*
 * Adapter that lets a value encoder write exactly one value under fieldName into one of three
 * object encoder contexts chosen by mode: 0 forwards to a StreamEncoderContext, 1 to a
 * TextEncoderContext and any other value to a BufferEncoderContext. The caller sets fieldName and
 * skipDefaults before adding. The valueWritten flag makes a second add fail with
 * EncodingException. Booleans go through the delegate's int writer as 1 or 0.
 */
package app.encoding2;

import buffers.BufferEncoderContext;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoderContext;
import encoding.ValueEncoderContext;
import support.TextEncoderContext;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class SingleValueEncoderContext implements ValueEncoderContext {
    /**
     * Handed unchanged to each of the delegate's write calls.
     */
    public boolean skipDefaults;
    /**
     * Selects the delegate type, so the delegate given to the constructor must be of the matching
     * class or the cast in each add method fails.
     */
    public final int mode;
    public final ObjectEncoderContext delegate;
    public FieldDescriptor fieldName;
    /**
     * Cleared only by the constructor, so once a value is written this instance takes no more
     * unless a caller resets the public field.
     */
    public boolean valueWritten;

    public SingleValueEncoderContext(ObjectEncoderContext objectEncoderContext, int i) {
        this.mode = i;
        this.valueWritten = false;
        this.skipDefaults = false;
        this.delegate = objectEncoderContext;
    }

    @Override // encoding.ValueEncoderContext
    public final ValueEncoderContext addString(String str) throws IOException {
        // Each branch sets valueWritten before writing, so a write that throws still counts as the
        // one value.
        switch (this.mode) {
            case 0:
                if (this.valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueWritten = true;
                StreamEncoderContext streamEncoderContext = (StreamEncoderContext) this.delegate;
                streamEncoderContext.writeString(this.fieldName, str, this.skipDefaults);
                return this;
            case 1:
                if (this.valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueWritten = true;
                ((TextEncoderContext) this.delegate).writeString(this.fieldName, str, this.skipDefaults);
                return this;
            default:
                if (this.valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueWritten = true;
                ((BufferEncoderContext) this.delegate).writeString(this.fieldName, str, this.skipDefaults);
                return this;
        }
    }

    @Override // encoding.ValueEncoderContext
    public final ValueEncoderContext addBoolean(boolean z) throws IOException {
        // The boolean becomes 1 or 0 and goes to the delegate's writeInt, so it is encoded like an
        // int field under the same fieldName.
        switch (this.mode) {
            case 0:
                if (this.valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueWritten = true;
                ((StreamEncoderContext) this.delegate).writeInt(this.fieldName, z ? 1 : 0, this.skipDefaults);
                return this;
            case 1:
                if (this.valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueWritten = true;
                ((TextEncoderContext) this.delegate).writeInt(this.fieldName, z ? 1 : 0, this.skipDefaults);
                return this;
            default:
                if (this.valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueWritten = true;
                ((BufferEncoderContext) this.delegate).writeInt(this.fieldName, z ? 1 : 0, this.skipDefaults);
                return this;
        }
    }
}
