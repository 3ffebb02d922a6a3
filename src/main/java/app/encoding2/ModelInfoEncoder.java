/*
 * Singleton encoder whose static block chains field descriptors for name, type, version and
 * featureLevel through HashUtils. It creates four AlertDialogBuilder values tagged 1 to 4.
 */
package app.encoding2;

import annotations.AnnotationBuilder;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoderAlias;
import app.encoding.ObjectEncoderContext;
import dialogs.AlertDialogBuilder;
import hashing.HashUtils;

public final class ModelInfoEncoder implements ObjectEncoderAlias {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    static {
        // Each withNext receives the builder returned by the call before it, so reordering these
        // calls reorders the fields; tags rise by one per step, and finish takes the last builder,
        // tagged 4.
        AnnotationBuilder builderFor = FieldDescriptor.builderFor("name");
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(3);
        alertDialogBuilder.tag = 1;
        AnnotationBuilder typeBuilder = HashUtils.withNext(alertDialogBuilder, builderFor, "type");
        AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(3);
        alertDialogBuilder2.tag = 2;
        AnnotationBuilder versionBuilder = HashUtils.withNext(alertDialogBuilder2, typeBuilder, "version");
        AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(3);
        alertDialogBuilder3.tag = 3;
        AnnotationBuilder featureLevelBuilder = HashUtils.withNext(alertDialogBuilder3, versionBuilder, "featureLevel");
        AlertDialogBuilder alertDialogBuilder4 = new AlertDialogBuilder(3);
        alertDialogBuilder4.tag = 4;
        HashUtils.finish(alertDialogBuilder4, featureLevelBuilder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        androidx.lifecycle.w_2.q(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
