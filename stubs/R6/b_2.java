// Stand-in for RxJava 2's CompositeDisposable under its shrunk name (R6.b_2), the report details' eventRelay:
// ReportClickListener kind 4 reads and sets its fields under the lock, `disposed` and `resources` (the
// sets.ResourceSet of the subscriptions it holds).
package R6;

public final class b_2 {
    public volatile boolean disposed;
    public Object resources;

    public b_2(int kind) {
    }
}
