/*
 * Declares the field layout for a camera info encoder: cameraId, physicalCameraIds, deviceModel
 * and enableMlDenoiser, with tags 1 to 4 in that order. The static block passes each tagged
 * builder to HashUtils.nextField together with the previous field's builder and the next field
 * name, and closes the chain with lastField. INSTANCE is the one shared encoder object.
 */
package app.encoding2;

import app.descriptor.AnnotationBuilder;
import app.dialog.AlertDialogBuilder;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoderAlias;
import app.encoding.ObjectEncoderContext;
import app.hashing.HashUtils;

public final class CameraInfoEncoder implements ObjectEncoderAlias {
    public static final CameraInfoEncoder INSTANCE = new CameraInfoEncoder();

    static {
        AnnotationBuilder builderFor = FieldDescriptor.builderFor("cameraId");
        AlertDialogBuilder builder = new AlertDialogBuilder(3);
        builder.tag = 1;
        AnnotationBuilder builderFor2 = HashUtils.nextField(builder, builderFor, "physicalCameraIds");
        AlertDialogBuilder builder2 = new AlertDialogBuilder(3);
        builder2.tag = 2;
        AnnotationBuilder builderFor3 = HashUtils.nextField(builder2, builderFor2, "deviceModel");
        AlertDialogBuilder builder3 = new AlertDialogBuilder(3);
        builder3.tag = 3;
        AnnotationBuilder builderFor4 = HashUtils.nextField(builder3, builderFor3, "enableMlDenoiser");
        AlertDialogBuilder builder4 = new AlertDialogBuilder(3);
        builder4.tag = 4;
        HashUtils.lastField(builder4, builderFor4);
    }

    @Override
    public final void encode(Object object, Object objectEncoderContext) {
        androidx.lifecycle.w_2.q(object);
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
