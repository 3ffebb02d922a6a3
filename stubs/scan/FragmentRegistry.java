// Stand-in for AndroidX's FragmentManager under the name ResourceHandler's IntentSender-result case uses
// (scan.FragmentRegistry): the launches waiting for a result, oldest first, and the store of active fragments.
package scan;

import java.util.ArrayDeque;

public class FragmentRegistry {
    public final ArrayDeque<PendingLaunch> pendingLaunches = new ArrayDeque<>();
    public final FragmentStore store = new FragmentStore();
}
