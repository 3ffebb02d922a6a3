/*
 * Declares the field layout for a latency encoder with two fields: latencyMs tagged 1 and
 * logSceneBrightness tagged 2. The static block joins them with a single HashUtils.nextField call
 * and closes the chain with lastField. INSTANCE is the one shared encoder object.
 */
package app.encoding2;

import app.descriptor.AnnotationBuilder;
import app.dialog.AlertDialogBuilder;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoderAlias;
import app.encoding.ObjectEncoderContext;
import app.hashing.HashUtils;

public final class LatencyEncoder implements ObjectEncoderAlias {
    public static final LatencyEncoder INSTANCE = new LatencyEncoder();

    static {
        AnnotationBuilder builderFor = FieldDescriptor.builderFor("latencyMs");
        AlertDialogBuilder builder = new AlertDialogBuilder(3);
        builder.tag = 1;
        AnnotationBuilder builderFor2 = HashUtils.nextField(builder, builderFor, "logSceneBrightness");
        AlertDialogBuilder builder2 = new AlertDialogBuilder(3);
        builder2.tag = 2;
        HashUtils.lastField(builder2, builderFor2);
    }

    @Override
    public final void encode(Object object, Object objectEncoderContext) {
        androidx.lifecycle.w_2.q(object);
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
