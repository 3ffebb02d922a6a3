/*
 * Shared encoder whose static initializer chains three names, identifyLanguageConfidenceThreshold,
 * identifyAllLanguagesConfidenceThreshold and confidenceThreshold, pairing them with tag objects
 * numbered 1, 2 and 3 through HashUtils.
 */
package app.encoding2;

import androidx.lifecycle.w_2;
import app.encoding.ObjectEncoderAlias;
import app.encoding.ObjectEncoderContext;
import app.encoding.FieldDescriptor;
import app.dialog.AlertDialogBuilder;
import app.hashing.HashUtils;
import app.descriptor.AnnotationBuilder;

public final class ThresholdOptionsEncoder implements ObjectEncoderAlias {
    public static final ThresholdOptionsEncoder INSTANCE;
    
    static {
        // Single shared instance, assigned before the field chain runs.
        INSTANCE = new ThresholdOptionsEncoder();
        AnnotationBuilder identifyLanguage = FieldDescriptor.builderFor("identifyLanguageConfidenceThreshold");
        AlertDialogBuilder tag1 = new AlertDialogBuilder(3);
        tag1.tag = 1;
        // HashUtils.field takes the next tag, the prior builder and the next name and returns that
        // name's builder, so tag order follows name order; build closes the chain.
        AnnotationBuilder identifyAllLanguages = HashUtils.field(tag1, identifyLanguage, "identifyAllLanguagesConfidenceThreshold");
        AlertDialogBuilder tag2 = new AlertDialogBuilder(3);
        tag2.tag = 2;
        AnnotationBuilder confidence = HashUtils.field(tag2, identifyAllLanguages, "confidenceThreshold");
        AlertDialogBuilder tag3 = new AlertDialogBuilder(3);
        tag3.tag = 3;
        HashUtils.build(tag3, confidence);
    }
    
    @Override
    public final void encode(final Object value, final Object output) {
        w_2.q(value);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
