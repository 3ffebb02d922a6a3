// Stand-in for the encoders' descriptor chaining under another name the ML Kit encoders use.
package hashing;

import annotations.AnnotationBuilder;
import app.dialog.AlertDialogBuilder;
import app.encoding.FieldDescriptor;

public final class HashUtils {
    private HashUtils() {
    }

    public static AnnotationBuilder withNext(AlertDialogBuilder tag, AnnotationBuilder builder, String next) {
        app.hashing.HashUtils.lastField(tag, builder);
        return (AnnotationBuilder) FieldDescriptor.builderFor(next);
    }

    public static FieldDescriptor finish(AlertDialogBuilder tag, AnnotationBuilder builder) {
        return app.hashing.HashUtils.lastField(tag, builder);
    }
}
