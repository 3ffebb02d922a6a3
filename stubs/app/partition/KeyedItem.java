// Stand-in for a library's keyed-item interface under another name (app.partition.KeyedItem).
package app.partition;

public interface KeyedItem {
}
