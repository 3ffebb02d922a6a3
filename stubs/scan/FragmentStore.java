// Stand-in for AndroidX's FragmentStore (the first commit gives it the Room DAO's name, EltaVioDao; the
// ResourceHandler line reads it as scan.FragmentStore): the active fragments by their "who" key.
package scan;

import app.scan.TextChangeTarget;

import java.util.HashMap;
import java.util.Map;

public class FragmentStore {
    public final Map<String, TextChangeTarget> active = new HashMap<>();

    public TextChangeTarget findActive(String who) {
        return active.get(who);
    }
}
