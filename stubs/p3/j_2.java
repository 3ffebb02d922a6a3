// Stand-in for the Firebase transport runtime's Uploader under the shrunk name the merged
// app/scan/TaskDispatcher reads: its event store (c) and its client-health store (i).
package p3;

public final class j_2 {
    public Object c;
    public Object i;

    public j_2(Object eventStore, Object clientHealthStore) {
        this.c = eventStore;
        this.i = clientHealthStore;
    }
}
