/*
 * Declares the field layout for an encoder with a single field, errorCode, tagged 1. The static
 * block starts that field with FieldDescriptor.builderFor and ends the chain at once with
 * HashUtils.lastField, because no field follows it. INSTANCE is the one shared encoder object.
 */
package app.encoding2;

import app.descriptor.AnnotationBuilder;
import app.dialog.AlertDialogBuilder;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoderAlias;
import app.encoding.ObjectEncoderContext;
import app.hashing.HashUtils;

public final class ErrorCodeEncoder implements ObjectEncoderAlias {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        AnnotationBuilder builderFor = FieldDescriptor.builderFor("errorCode");
        AlertDialogBuilder builder = new AlertDialogBuilder(3);
        builder.tag = 1;
        HashUtils.lastField(builder, builderFor);
    }

    @Override
    public final void encode(Object object, Object objectEncoderContext) {
        androidx.lifecycle.w_2.q(object);
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
