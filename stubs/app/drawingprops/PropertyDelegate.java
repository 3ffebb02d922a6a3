// Stand-in for Kotlin's ReadWriteProperty (a delegated var) under the name app/encoding2/ApiUtils sets
// (app.drawingprops.PropertyDelegate): holds the value.
package app.drawingprops;

import app.reflect.PropertyRef;

public final class PropertyDelegate {
    private Object value;

    public Object getValue(Object thisRef, PropertyRef property) {
        return value;
    }

    public void setValue(Object thisRef, Object value, PropertyRef property) {
        this.value = value;
    }
}
