// Stand-in for a library's cache-entry tracker interface under another name.
package tracking;

public interface Tracker {
    int getCachedSize(Object entry);

    boolean hasStateFlag(Object entry);
}
