/*
 * Singleton encoder whose static block chains field descriptors for deviceInfos and errorInfo
 * through HashUtils. Its builders are tagged 1 and 2.
 */
package app.encoding2;

import annotations.AnnotationBuilder;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoderAlias;
import app.encoding.ObjectEncoderContext;
import dialogs.AlertDialogBuilder;
import hashing.HashUtils;

public final class DeviceErrorEncoder implements ObjectEncoderAlias {
    public static final DeviceErrorEncoder INSTANCE = new DeviceErrorEncoder();

    static {
        // withNext builds on the deviceInfos builder, and finish ends the chain with the builder
        // tagged 2.
        AnnotationBuilder builderFor = FieldDescriptor.builderFor("deviceInfos");
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(3);
        alertDialogBuilder.tag = 1;
        AnnotationBuilder errorInfoBuilder = HashUtils.withNext(alertDialogBuilder, builderFor, "errorInfo");
        AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(3);
        alertDialogBuilder2.tag = 2;
        HashUtils.finish(alertDialogBuilder2, errorInfoBuilder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        androidx.lifecycle.w_2.q(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
