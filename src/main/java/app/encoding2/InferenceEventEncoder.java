/*
 * Declares the field layout for an inference event encoder with three fields tagged 1 to 3:
 * logEventKey, eventCount and inferenceDurationStats. The static block chains them through
 * HashUtils.nextField, where each step pairs a tagged builder with the previous field's builder,
 * and finishes with lastField. INSTANCE is the one shared encoder object.
 */
package app.encoding2;

import app.descriptor.AnnotationBuilder;
import app.dialog.AlertDialogBuilder;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoderAlias;
import app.encoding.ObjectEncoderContext;
import app.hashing.HashUtils;

public final class InferenceEventEncoder implements ObjectEncoderAlias {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        AnnotationBuilder builderFor = FieldDescriptor.builderFor("logEventKey");
        AlertDialogBuilder builder = new AlertDialogBuilder(3);
        builder.tag = 1;
        AnnotationBuilder builderFor2 = HashUtils.nextField(builder, builderFor, "eventCount");
        AlertDialogBuilder builder2 = new AlertDialogBuilder(3);
        builder2.tag = 2;
        AnnotationBuilder builderFor3 = HashUtils.nextField(builder2, builderFor2, "inferenceDurationStats");
        AlertDialogBuilder builder3 = new AlertDialogBuilder(3);
        builder3.tag = 3;
        HashUtils.lastField(builder3, builderFor3);
    }

    @Override
    public final void encode(Object object, Object objectEncoderContext) {
        androidx.lifecycle.w_2.q(object);
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
