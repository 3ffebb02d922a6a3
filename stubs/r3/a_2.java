// Stand-in for the Firebase transport runtime's SynchronizationGuard.CriticalSection under the shrunk name
// the merged app/scan/TaskDispatcher implements: work run inside the event store's lock.
package r3;

public interface a_2 {
    Object c();
}
