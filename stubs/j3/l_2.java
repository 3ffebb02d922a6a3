// Stand-in for the Firebase encoders' FieldDescriptor.Builder under its shrunk name (j3.l_2; the first
// commit makes it as kind 22 of a merged class): collects a field's annotations and builds the descriptor.
package j3;

import app.encoding.FieldDescriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class l_2 implements annotations.AnnotationBuilder, descriptors.FieldDescriptorBuilder {
    private final String name;
    private Map<Class<?>, Annotation> properties;

    public l_2(int kind, String name) {
        this.name = name;
    }

    @Override
    public l_2 withProperty(Annotation property) {
        if (properties == null) {
            properties = new HashMap<>();
        }
        properties.put(property.annotationType(), property);
        return this;
    }

    @Override
    public FieldDescriptor build() {
        return new FieldDescriptor(name, properties == null ? Collections.emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(properties)));
    }
}
