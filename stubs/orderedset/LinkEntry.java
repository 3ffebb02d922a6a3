// Stand-in for the persistent ordered set's Links under the name ServiceAdapter uses (orderedset.LinkEntry).
package orderedset;

public final class LinkEntry {
    public final Object previous;
    public final Object next;

    public LinkEntry(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
