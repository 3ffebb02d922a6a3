// Stand-in for Guava's AbstractMapBasedMultimap (the owner of app/encoding2/ParentLinkedList) under the name
// that copy gives it: each key's collection in a map, and the total number of values.
package app.encoding2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class Migrations {
    public final Map<Object, Collection<Object>> map = new HashMap<>();
    public int totalSize;
}
