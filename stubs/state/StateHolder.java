// Stand-in for Compose Recomposer's shared set of running recomposers under the name ServiceAdapter uses (state.StateHolder).
package state;

import flow.MutableFlow;
import hashtrie.TrieMap;
import orderedset.LinkedSetState;
import chain.EndMarker;

public final class StateHolder {
    public static final MutableFlow current = new MutableFlow(new LinkedSetState(EndMarker.INSTANCE, EndMarker.INSTANCE, TrieMap.EMPTY));
}
