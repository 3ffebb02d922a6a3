/*
 * Descriptor pairing a field name with annotations keyed by their Class. getAnnotation is a plain
 * map lookup and returns null when the class is absent.
 */
package app.encoding;

import j3.l_2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String str, Map map) {
        this.name = str;
        this.properties = map;
    }

    /**
     * Uses an empty map, so every getAnnotation call on the result returns null.
     */
    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    public static l_2 builderFor(String str) {
        return new l_2(22, str);
    }

    public final Annotation getAnnotation(Class cls) {
        return (Annotation) this.properties.get(cls);
    }

    public final String toString() {
        // Only the map values are printed, not their class keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    public final int hashCode() {
        // Equal descriptors agree on both name and map, so the hash combines both: the name's hash
        // times 31, plus the map's hash.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }
}
