// Stand-in for Firebase components' ComponentRuntime as ML Kit's context holds it (components.ComponentFactory,
// read by app/util/MlKitContextHolder): hands a lookup on to the real component container.
package components;

import com.google.firebase.components.ComponentContainer;

public final class ComponentFactory {
    public final ComponentContainer container;

    public ComponentFactory(ComponentContainer container) {
        this.container = container;
    }

    public Object get(Class type) {
        return container.get(type);
    }
}
