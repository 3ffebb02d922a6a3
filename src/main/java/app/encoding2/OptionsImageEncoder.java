/*
 * Singleton encoder. Its static block chains field descriptors for inferenceCommonLogEvent,
 * options and imageInfo through HashUtils, creating AlertDialogBuilder values tagged 1, 2 and 3 in
 * order.
 */
package app.encoding2;

import annotations.AnnotationBuilder;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoderAlias;
import app.encoding.ObjectEncoderContext;
import dialogs.AlertDialogBuilder;
import hashing.HashUtils;

public final class OptionsImageEncoder implements ObjectEncoderAlias {
    public static final OptionsImageEncoder INSTANCE = new OptionsImageEncoder();

    static {
        // Every withNext builds on the builder returned by the step before, so the call order
        // fixes the field order; finish ends the chain with the builder tagged 3.
        AnnotationBuilder builderFor = FieldDescriptor.builderFor("inferenceCommonLogEvent");
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(3);
        alertDialogBuilder.tag = 1;
        AnnotationBuilder optionsBuilder = HashUtils.withNext(alertDialogBuilder, builderFor, "options");
        AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(3);
        alertDialogBuilder2.tag = 2;
        AnnotationBuilder imageInfoBuilder = HashUtils.withNext(alertDialogBuilder2, optionsBuilder, "imageInfo");
        AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(3);
        alertDialogBuilder3.tag = 3;
        HashUtils.finish(alertDialogBuilder3, imageInfoBuilder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        androidx.lifecycle.w_2.q(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
