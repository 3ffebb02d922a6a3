/*
 * Singleton encoder whose static block chains field descriptors for languageOption,
 * isUsingLegacyApi and sdkVersion through HashUtils. Its AlertDialogBuilder values are tagged 3, 4
 * and 5.
 */
package app.encoding2;

import annotations.AnnotationBuilder;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoderAlias;
import app.encoding.ObjectEncoderContext;
import dialogs.AlertDialogBuilder;
import hashing.HashUtils;

public final class LanguageSdkEncoder implements ObjectEncoderAlias {
    public static final LanguageSdkEncoder INSTANCE = new LanguageSdkEncoder();

    static {
        // Tags here start at 3 rather than 1; each withNext builds on the previous builder, so the
        // call order fixes the field order, and finish ends with the builder tagged 5.
        AnnotationBuilder builderFor = FieldDescriptor.builderFor("languageOption");
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(3);
        alertDialogBuilder.tag = 3;
        AnnotationBuilder legacyApiBuilder = HashUtils.withNext(alertDialogBuilder, builderFor, "isUsingLegacyApi");
        AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(3);
        alertDialogBuilder2.tag = 4;
        AnnotationBuilder sdkVersionBuilder = HashUtils.withNext(alertDialogBuilder2, legacyApiBuilder, "sdkVersion");
        AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(3);
        alertDialogBuilder3.tag = 5;
        HashUtils.finish(alertDialogBuilder3, sdkVersionBuilder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        androidx.lifecycle.w_2.q(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
