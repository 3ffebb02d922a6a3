// Stand-in for the PersistentOrderedSet (first, last and the links map) under the name ServiceAdapter uses (orderedset.LinkedSetState).
package orderedset;

import hashtrie.TrieMap;
import persistent.FrozenSet;

public final class LinkedSetState implements FrozenSet {
    public final Object first;
    public final Object last;
    public final TrieMap links;

    public LinkedSetState(Object first, Object last, TrieMap links) {
        this.first = first;
        this.last = last;
        this.links = links;
    }
}
