/*
 * Shared encoder whose static initializer chains three field names, logEventKey, eventCount and
 * inferenceDurationStats, pairing them with tag objects numbered 1, 2 and 3 through HashUtils.
 */
package app.encoding2;

import androidx.lifecycle.w_2;
import app.encoding.ObjectEncoderAlias;
import app.encoding.ObjectEncoderContext;
import app.encoding.FieldDescriptor;
import app.dialog.AlertDialogBuilder;
import app.hashing.HashUtils;
import app.descriptor.AnnotationBuilder;

public final class InferenceEventEncoder2 implements ObjectEncoderAlias {
    public static final InferenceEventEncoder2 INSTANCE;
    
    static {
        INSTANCE = new InferenceEventEncoder2();
        // HashUtils.field takes a tag, the prior builder and the next name and returns the next
        // builder, so tag order follows name order; build ends the chain.
        AnnotationBuilder logEventKey = FieldDescriptor.builderFor("logEventKey");
        AlertDialogBuilder tag1 = new AlertDialogBuilder(3);
        tag1.tag = 1;
        AnnotationBuilder eventCount = HashUtils.field(tag1, logEventKey, "eventCount");
        AlertDialogBuilder tag2 = new AlertDialogBuilder(3);
        tag2.tag = 2;
        AnnotationBuilder inferenceDurationStats = HashUtils.field(tag2, eventCount, "inferenceDurationStats");
        AlertDialogBuilder tag3 = new AlertDialogBuilder(3);
        tag3.tag = 3;
        HashUtils.build(tag3, inferenceDurationStats);
    }
    
    @Override
    public final void encode(final Object value, final Object output) {
        w_2.q(value);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
