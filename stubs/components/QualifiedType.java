// Stand-in for Firebase components' Qualified (a type, optionally under a qualifier annotation) under the name
// app/core/DependencyContainer uses: of() is the unqualified type.
package components;

public final class QualifiedType {
    public final Class<?> qualifier;
    public final Class<?> type;

    private QualifiedType(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static QualifiedType of(Class<?> type) {
        return new QualifiedType(Unqualified.class, type);
    }

    private @interface Unqualified {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedType && ((QualifiedType) o).type.equals(type)
                && ((QualifiedType) o).qualifier.equals(qualifier);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 1000003 ^ qualifier.hashCode();
    }

    @Override
    public String toString() {
        return qualifier == Unqualified.class ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }
}
