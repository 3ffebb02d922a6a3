// Stand-in for AndroidX collection's ArrayMap under its shrunk name (q.f_2).
package q;

import androidx.collection.ArrayMap;

public class f_2 extends ArrayMap<Object, Object> {
}
