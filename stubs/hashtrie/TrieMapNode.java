// Stand-in for kotlinx.collections.immutable's TrieNode (here one flat node of key-value pairs) under the name ServiceAdapter uses (hashtrie.TrieMapNode).
package hashtrie;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class TrieMapNode {
    final Map<Object, Object> entries;

    TrieMapNode(Map<Object, Object> entries) {
        this.entries = entries;
    }

    /** The node without the key, itself when the key is absent, null when nothing is left. */
    public TrieMapNode remove(int hash, int shift, Object key) {
        if (!entries.containsKey(key)) {
            return this;
        }
        Map<Object, Object> copy = new LinkedHashMap<>(entries);
        copy.remove(key);
        return copy.isEmpty() ? null : new TrieMapNode(copy);
    }
}
