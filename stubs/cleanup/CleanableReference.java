// Stand-in for ML Kit's cleaner reference under the name TaskRunner uses (cleanup.CleanableReference): a
// phantom reference, kept in its set while registered, whose action runs once its object is collected.
package cleanup;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public class CleanableReference extends PhantomReference<Object> {
    public final Set<CleanableReference> references;
    public final Runnable action;

    public CleanableReference(Object referent, ReferenceQueue<Object> queue, Set<CleanableReference> references, Runnable action) {
        super(referent, queue);
        this.references = references;
        this.action = action;
        references.add(this);
    }
}
