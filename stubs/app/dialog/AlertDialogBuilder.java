// Stand-in for the Firebase proto encoders' AtProtobuf (a field's protobuf tag and int encoding) under the
// name the ML Kit encoders use; build() gives the @Protobuf annotation a FieldDescriptor carries.
package app.dialog;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AlertDialogBuilder {
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Protobuf {
        int tag();

        int intEncoding();
    }

    public int tag;
    public final int intEncoding;

    public AlertDialogBuilder(int intEncoding) {
        this.intEncoding = intEncoding;
    }

    public Protobuf build() {
        final int t = tag, encoding = intEncoding;
        return new Protobuf() {
            public int tag() {
                return t;
            }

            public int intEncoding() {
                return encoding;
            }

            public Class<? extends Annotation> annotationType() {
                return Protobuf.class;
            }

            public boolean equals(Object o) {
                return o instanceof Protobuf && ((Protobuf) o).tag() == t && ((Protobuf) o).intEncoding() == encoding;
            }

            public int hashCode() {
                return (127 * "tag".hashCode() ^ t) + (127 * "intEncoding".hashCode() ^ encoding);
            }

            public String toString() {
                return "@Protobuf(tag=" + t + ", intEncoding=" + encoding + ")";
            }
        };
    }
}
