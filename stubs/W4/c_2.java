// Stand-in for Firebase Sessions' FirebaseSessionsDependencies under its shrunk name (W4.c_2): the
// dependency of each subsystem, and b, the suspend getRegisteredSubscribers, which
// app/session/DependencyContinuation resumes: the subscribers set so far, by subsystem.
package W4;

import app.session.Dependency;
import app.session.Subsystem;

import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2 {
    public final Map<Subsystem, Dependency> dependencies = new LinkedHashMap<>();

    public Object b(kotlin.coroutines.Continuation continuation) {
        Map<Subsystem, Object> subscribers = new LinkedHashMap<>();
        for (Map.Entry<Subsystem, Dependency> entry : dependencies.entrySet()) {
            if (entry.getValue().subscriber != null) {
                subscribers.put(entry.getKey(), entry.getValue().subscriber);
            }
        }
        return subscribers;
    }
}
