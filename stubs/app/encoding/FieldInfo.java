// Stand-in for the Firebase encoders' FieldDescriptor (a field's name) under the name the JSON encoders use.
package app.encoding;

public final class FieldInfo {
    public final String name;

    public FieldInfo(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "FieldInfo{name=" + name + "}";
    }
}
