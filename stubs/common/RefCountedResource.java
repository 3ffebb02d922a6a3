// Stand-in for ML Kit's ModelResource under the name TaskRunner uses (common.RefCountedResource): a resource
// held by a count of users and released when the last one lets go.
package common;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class RefCountedResource {
    public final AtomicInteger refCount = new AtomicInteger(0);
    public final AtomicBoolean active = new AtomicBoolean(false);

    public abstract void release();
}
