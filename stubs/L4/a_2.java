// Stand-in for Firebase components' Deferred.DeferredHandler under the shrunk name the merged
// app/scan/TaskDispatcher implements: told when a deferred provider becomes available.
package L4;

public interface a_2 {
    void b(c_2 provider);
}
