// Stand-in for the encoders' descriptor chaining as the ML Kit encoders call it: the field of the builder
// gets the protobuf tag and is built; the next field's builder is handed back.
package app.hashing;

import app.descriptor.AnnotationBuilder;
import app.dialog.AlertDialogBuilder;
import app.encoding.FieldDescriptor;

public final class HashUtils {
    private HashUtils() {
    }

    public static AnnotationBuilder nextField(AlertDialogBuilder tag, AnnotationBuilder builder, String next) {
        lastField(tag, builder);
        return FieldDescriptor.builderFor(next);
    }

    public static AnnotationBuilder field(AlertDialogBuilder tag, AnnotationBuilder builder, String next) {
        return nextField(tag, builder, next);
    }

    public static FieldDescriptor lastField(AlertDialogBuilder tag, AnnotationBuilder builder) {
        return builder.withProperty(tag.build()).build();
    }

    public static FieldDescriptor build(AlertDialogBuilder tag, AnnotationBuilder builder) {
        return lastField(tag, builder);
    }
}
