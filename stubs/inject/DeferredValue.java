// Stand-in for Firebase's Deferred (a value that may arrive later) under the name
// components.ComponentLookup hands out; no members are called.
package inject;

public interface DeferredValue {
}
