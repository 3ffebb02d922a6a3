// Stand-in for the Firebase Analytics connector's list of events it does not pass on.
package events;

import java.util.HashSet;
import java.util.Set;

public final class EventFilter {
    public static final Set<String> blockedEvents = new HashSet<>();
}
