// Stand-in for AndroidX's ActivityResultContract.SynchronousResult under the name
// app/encoding2/ActivityResultContract uses: a result known without starting an activity.
package results;

public final class SyncResult {
    public final Object value;

    public SyncResult(Object value) {
        this.value = value;
    }
}
