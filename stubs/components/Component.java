// Stand-in for Firebase components' Component (the types it provides, whether it is a set element, and what it
// depends on) under the name ParcelHelper.checkDependencyCycles uses.
package components;

import java.util.Set;

public final class Component {
    public final Set<QualifiedType> providedTypes;
    /** 0: a value component; otherwise a set element. */
    public final int type;
    public final Set<Dependency> dependencies;

    public Component(Set<QualifiedType> providedTypes, int type, Set<Dependency> dependencies) {
        this.providedTypes = providedTypes;
        this.type = type;
        this.dependencies = dependencies;
    }

    @Override
    public String toString() {
        return "Component<" + providedTypes + ">{" + type + ", deps=" + dependencies + "}";
    }
}
