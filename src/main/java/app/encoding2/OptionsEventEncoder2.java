/*
 * Shared encoder whose static initializer chains three field names, options, eventType and
 * errorCode, pairing them with tag objects numbered 1, 2 and 3 through HashUtils.
 */
package app.encoding2;

import androidx.lifecycle.w_2;
import app.encoding.ObjectEncoderAlias;
import app.encoding.ObjectEncoderContext;
import app.encoding.FieldDescriptor;
import app.dialog.AlertDialogBuilder;
import app.hashing.HashUtils;
import app.descriptor.AnnotationBuilder;

public final class OptionsEventEncoder2 implements ObjectEncoderAlias {
    public static final OptionsEventEncoder2 INSTANCE;
    
    static {
        // Single shared instance, assigned before the field chain runs.
        INSTANCE = new OptionsEventEncoder2();
        AnnotationBuilder options = FieldDescriptor.builderFor("options");
        AlertDialogBuilder tag1 = new AlertDialogBuilder(3);
        tag1.tag = 1;
        // Each HashUtils.field call takes the next tag, the prior builder and the next name,
        // returning that name's builder; build ends the chain with tag 3.
        AnnotationBuilder eventType = HashUtils.field(tag1, options, "eventType");
        AlertDialogBuilder tag2 = new AlertDialogBuilder(3);
        tag2.tag = 2;
        AnnotationBuilder errorCode = HashUtils.field(tag2, eventType, "errorCode");
        AlertDialogBuilder tag3 = new AlertDialogBuilder(3);
        tag3.tag = 3;
        HashUtils.build(tag3, errorCode);
    }
    
    @Override
    public final void encode(final Object value, final Object output) {
        w_2.q(value);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
