// Stand-in for the PDF viewer's CacheManager.PagePartComparator under the name app/sync/ContactsDao gives
// (fridge.FridgeTagDao, built as kind 2 with its cache): entries with the lower cache order come first.
package fridge;

import bitmaps.BitmapEntry;

import java.util.Comparator;

public final class FridgeTagDao implements Comparator<BitmapEntry> {
    public FridgeTagDao(int kind, Object owner) {
    }

    @Override
    public int compare(BitmapEntry a, BitmapEntry b) {
        return Integer.compare(a.cacheOrder, b.cacheOrder);
    }
}
