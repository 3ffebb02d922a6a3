// Stand-in for the collection's SimpleArrayMap under the name ServiceAdapter uses (collection.KeyedMap).
package collection;

import java.util.HashMap;

public class KeyedMap extends HashMap<Object, Object> {
}
