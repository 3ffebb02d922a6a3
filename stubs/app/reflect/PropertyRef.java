// Stand-in for Kotlin's KProperty under the name app/encoding2/ApiUtils passes (app.reflect.PropertyRef): its name.
package app.reflect;

public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
