// Stand-in for Guava's MoreObjects.ToStringHelper.ValueHolder under the name app/encoding2/EncodingContext
// walks: one value of a toString and the next holder.
package app.encoding2;

public final class Node {
    public Object value;
    public Object next;
}
