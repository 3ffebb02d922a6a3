/*
 * Writes a bare JSON value: kind 0 treats the object as a String and every other kind treats it as
 * a Boolean, so a mismatched type fails with ClassCastException.
 */
package json.encoder;

import app.encoding.ValueEncoderAlias;
import app.encoding.ValueWriteContext;

import java.io.IOException;

public final class PrimitiveEncoder implements ValueEncoderAlias {
    public final int kind;

    public PrimitiveEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                ((ValueWriteContext) obj2).addString((String) obj);
                return;
            default:
                ((ValueWriteContext) obj2).addBoolean(((Boolean) obj).booleanValue());
                return;
        }
    }
}
