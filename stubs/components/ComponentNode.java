// Stand-in for Firebase components' CycleDetector.ComponentNode: a component with the nodes it needs and the
// nodes that need it.
package components;

import java.util.HashSet;

public final class ComponentNode {
    public final Component component;
    public final HashSet<ComponentNode> dependencies = new HashSet<>();
    public final HashSet<ComponentNode> dependents = new HashSet<>();

    public ComponentNode(Component component) {
        this.component = component;
    }
}
