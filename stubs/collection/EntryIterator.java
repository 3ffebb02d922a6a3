// Stand-in for androidx.collection's ArraySet iterator type under another name.
package collection;

import java.util.Iterator;

public interface EntryIterator extends Iterator<Object> {
}
