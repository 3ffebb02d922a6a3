// Stand-in for kotlinx.collections.immutable's PersistentHashMap under the name ServiceAdapter uses (hashtrie.TrieMap).
package hashtrie;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TrieMap {
    public static final TrieMap EMPTY = new TrieMap(new TrieMapNode(new LinkedHashMap<>()), 0);
    public final TrieMapNode root;
    public final int size;

    public TrieMap(TrieMapNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public Object get(Object key) {
        return root.entries.get(key);
    }

    /**
     * Copies every entry on each put, where PersistentHashMap shares its unchanged trie nodes.
     */
    public TrieMap put(Object key, Object value) {
        Map<Object, Object> copy = new LinkedHashMap<>(root.entries);
        copy.put(key, value);
        return new TrieMap(new TrieMapNode(copy), copy.size());
    }
}
