/*
 * Iterator over a CompactMap that keeps the pair index it was created with; MapView passes 1 when
 * iterating entries and 0 when iterating keys.
 */
package app.encoding2;

public final class MapIterator extends AbstractMapIterator {

    public final int index;
    public final CompactMap provider;

    public MapIterator(CompactMap provider, int pairIndex) {
        super(provider);
        this.index = pairIndex;
        this.provider = provider;
    }
}
