// Stand-in for the encoders' descriptor chaining under another name the ML Kit encoders use, and for the
// compiler's string-concatenation helpers that ParcelHelper's messages call.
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

    public static String formatRange(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String appendAndClose(String text, String value, String close) {
        return text + value + close;
    }
}
