// Stand-in for the encoders' descriptor chaining under another name the ML Kit encoders use.
package utils;

import app.dialog.AlertDialogBuilder;
import app.encoding.FieldDescriptor;
import descriptors.FieldDescriptorBuilder;

public final class HashUtils {
    private HashUtils() {
    }

    public static FieldDescriptorBuilder annotateAndNext(AlertDialogBuilder tag, FieldDescriptorBuilder builder,
            String next) {
        app.hashing.HashUtils.lastField(tag, builder);
        return (FieldDescriptorBuilder) FieldDescriptor.builderFor(next);
    }

    public static FieldDescriptor annotateLast(AlertDialogBuilder tag, FieldDescriptorBuilder builder) {
        return app.hashing.HashUtils.lastField(tag, builder);
    }
}
