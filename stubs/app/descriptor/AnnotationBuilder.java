// Stand-in for the Firebase encoders' FieldDescriptor.Builder type under the name the ML Kit encoders use.
package app.descriptor;

import app.encoding.FieldDescriptor;

import java.lang.annotation.Annotation;

public interface AnnotationBuilder {
    AnnotationBuilder withProperty(Annotation property);

    FieldDescriptor build();
}
