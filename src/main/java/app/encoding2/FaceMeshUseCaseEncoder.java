/*
 * Object encoder exposed as the single INSTANCE. Its static initializer builds field descriptors
 * for isFaceMeshEnabled and useCase. The names are chained through HashUtils: a builder carrying a
 * tag goes in with the current name's descriptor builder, and the call returns the builder for the
 * next name.
 */
package app.encoding2;

import common.AlertDialogBuilder;
import descriptors.FieldDescriptorBuilder;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoderAlias;
import app.encoding.ObjectEncoderContext;
import utils.HashUtils;

public final class FaceMeshUseCaseEncoder implements ObjectEncoderAlias {
    public static final FaceMeshUseCaseEncoder INSTANCE = new FaceMeshUseCaseEncoder();

    static {
        // Field descriptors tagged 1..2 in declaration order.
        FieldDescriptorBuilder builderFor = FieldDescriptor.builderFor("isFaceMeshEnabled");
        // A separate AlertDialogBuilder per tag carries the value 1 that travels with
        // isFaceMeshEnabled's builder into the next call.
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(3);
        alertDialogBuilder.tag = 1;
        FieldDescriptorBuilder builderFor2 = HashUtils.annotateAndNext(alertDialogBuilder, builderFor, "useCase");
        AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(3);
        alertDialogBuilder2.tag = 2;
        // annotateLast returns no builder, so the chain ends here with useCase at tag 2.
        HashUtils.annotateLast(alertDialogBuilder2, builderFor2);
    }

    @Override // app.encoding.ObjectEncoderAlias
    public final void encode(Object obj, Object obj2) {
        androidx.lifecycle.w_2.q(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
