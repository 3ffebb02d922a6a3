// Stand-in for Firebase components' Dependency (its target type, required/optional/set, direct/provider/deferred
// injection) under the name ParcelHelper.checkDependencyCycles uses.
package components;

public final class Dependency {
    public final QualifiedType target;
    /** 0 optional, 1 required, 2 set. */
    public final int type;
    /** 0 direct, 1 provider, 2 deferred. */
    public final int injection;

    public Dependency(QualifiedType target, int type, int injection) {
        this.target = target;
        this.type = type;
        this.injection = injection;
    }

    @Override
    public String toString() {
        return "Dependency{anInterface=" + target + ", type=" + type + ", injection=" + injection + "}";
    }
}
