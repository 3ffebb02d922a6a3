/*
 * Singleton encoder whose static block chains field descriptors for inferenceCommonLogEvent,
 * imageInfo and recognizerOptions through HashUtils. Its tagged builders carry tags 1, 2 and 3.
 */
package app.encoding2;

import annotations.AnnotationBuilder;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoderAlias;
import app.encoding.ObjectEncoderContext;
import dialogs.AlertDialogBuilder;
import hashing.HashUtils;

public final class ImageRecognizerEncoder implements ObjectEncoderAlias {
    public static final ImageRecognizerEncoder INSTANCE = new ImageRecognizerEncoder();

    static {
        // Each withNext is passed the builder returned by the previous call, so the call order
        // fixes the field order; finish ends the chain with the builder tagged 3.
        AnnotationBuilder builderFor = FieldDescriptor.builderFor("inferenceCommonLogEvent");
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(3);
        alertDialogBuilder.tag = 1;
        AnnotationBuilder imageInfoBuilder = HashUtils.withNext(alertDialogBuilder, builderFor, "imageInfo");
        AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(3);
        alertDialogBuilder2.tag = 2;
        AnnotationBuilder recognizerOptionsBuilder = HashUtils.withNext(alertDialogBuilder2, imageInfoBuilder, "recognizerOptions");
        AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(3);
        alertDialogBuilder3.tag = 3;
        HashUtils.finish(alertDialogBuilder3, recognizerOptionsBuilder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        androidx.lifecycle.w_2.q(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
