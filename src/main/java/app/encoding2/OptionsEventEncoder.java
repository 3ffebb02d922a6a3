/*
 * Object encoder exposed as the single INSTANCE. Its static initializer builds field descriptors
 * for options, eventType and errorCode. Each annotateAndNext call receives a builder carrying a
 * tag plus the current name's descriptor builder and hands back the builder for the next name.
 * annotateLast finishes on the last one.
 */
package app.encoding2;

import common.AlertDialogBuilder;
import descriptors.FieldDescriptorBuilder;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoderAlias;
import app.encoding.ObjectEncoderContext;
import utils.HashUtils;

public final class OptionsEventEncoder implements ObjectEncoderAlias {
    public static final OptionsEventEncoder INSTANCE = new OptionsEventEncoder();

    static {
        // Field descriptors tagged 1..3 in declaration order.
        FieldDescriptorBuilder builderFor = FieldDescriptor.builderFor("options");
        // Tag 1 sits on its own builder and is passed with the builder for options, and the call
        // returns the builder for eventType.
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(3);
        alertDialogBuilder.tag = 1;
        FieldDescriptorBuilder builderFor2 = HashUtils.annotateAndNext(alertDialogBuilder, builderFor, "eventType");
        AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(3);
        alertDialogBuilder2.tag = 2;
        FieldDescriptorBuilder builderFor3 = HashUtils.annotateAndNext(alertDialogBuilder2, builderFor2, "errorCode");
        AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(3);
        alertDialogBuilder3.tag = 3;
        // annotateLast has no builder to return, so errorCode at tag 3 closes the chain.
        HashUtils.annotateLast(alertDialogBuilder3, builderFor3);
    }

    @Override // app.encoding.ObjectEncoderAlias
    public final void encode(Object obj, Object obj2) {
        androidx.lifecycle.w_2.q(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
