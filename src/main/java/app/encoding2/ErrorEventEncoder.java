/*
 * Shared encoder whose class initializer declares four named fields, errorCode, isColdCall,
 * imageInfo and detectorOptions, chained through HashUtils with tag objects numbered 1 to 4.
 */
package app.encoding2;

import androidx.lifecycle.w_2;
import app.encoding.ObjectEncoderAlias;
import app.encoding.ObjectEncoderContext;
import app.encoding.FieldDescriptor;
import app.dialog.AlertDialogBuilder;
import app.hashing.HashUtils;
import app.descriptor.AnnotationBuilder;

public final class ErrorEventEncoder implements ObjectEncoderAlias {
    /**
     * Single shared instance, assigned before the field chain runs.
     */
    public static final ErrorEventEncoder INSTANCE;
    
    static {
        INSTANCE = new ErrorEventEncoder();
        // Each step hands the next tag object and the previous builder to HashUtils.field, which
        // returns the builder for the next name; HashUtils.build closes the chain with the last
        // tag.
        AnnotationBuilder errorCode = FieldDescriptor.builderFor("errorCode");
        AlertDialogBuilder tag1 = new AlertDialogBuilder(3);
        tag1.tag = 1;
        AnnotationBuilder isColdCall = HashUtils.field(tag1, errorCode, "isColdCall");
        AlertDialogBuilder tag2 = new AlertDialogBuilder(3);
        tag2.tag = 2;
        AnnotationBuilder imageInfo = HashUtils.field(tag2, isColdCall, "imageInfo");
        AlertDialogBuilder tag3 = new AlertDialogBuilder(3);
        tag3.tag = 3;
        AnnotationBuilder detectorOptions = HashUtils.field(tag3, imageInfo, "detectorOptions");
        AlertDialogBuilder tag4 = new AlertDialogBuilder(3);
        tag4.tag = 4;
        HashUtils.build(tag4, detectorOptions);
    }
    
    @Override
    public final void encode(final Object value, final Object output) {
        w_2.q(value);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
