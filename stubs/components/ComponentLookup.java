// Stand-in for Firebase components' ComponentContainer under the name app/core/DependencyContainer implements.
package components;

import java.util.Set;

import callbacks.Supplier;
import inject.DeferredValue;

/**
 * Unlike Firebase's ComponentContainer, this one has no setOf(Class) or set-provider lookups.
 */
public interface ComponentLookup {
    Object getDependency(Class type);

    Object getDependencyOf(QualifiedType type);

    Supplier getProvider(Class type);

    Supplier getProviderOf(QualifiedType type);

    DeferredValue getDeferred(Class type);

    DeferredValue getDeferredProvider(QualifiedType type);

    Set getSetOf(QualifiedType type);
}
