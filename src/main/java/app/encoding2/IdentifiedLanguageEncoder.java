/*
 * Shared encoder whose static initializer declares one field, identifiedLanguage, and completes it
 * through HashUtils.build with a tag object numbered 1.
 */
package app.encoding2;

import androidx.lifecycle.w_2;
import app.encoding.ObjectEncoderAlias;
import app.encoding.ObjectEncoderContext;
import app.encoding.FieldDescriptor;
import app.dialog.AlertDialogBuilder;
import app.hashing.HashUtils;
import app.descriptor.AnnotationBuilder;

public final class IdentifiedLanguageEncoder implements ObjectEncoderAlias {
    public static final IdentifiedLanguageEncoder INSTANCE;
    
    static {
        // Single shared instance, assigned before the field descriptor is built.
        INSTANCE = new IdentifiedLanguageEncoder();
        AnnotationBuilder identifiedLanguage = FieldDescriptor.builderFor("identifiedLanguage");
        AlertDialogBuilder tag1 = new AlertDialogBuilder(3);
        tag1.tag = 1;
        HashUtils.build(tag1, identifiedLanguage);
    }
    
    @Override
    public final void encode(final Object value, final Object output) {
        w_2.q(value);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
