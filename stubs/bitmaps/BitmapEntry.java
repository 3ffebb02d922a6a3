// Stand-in for the PDF viewer's PagePart under the name app/sync/ContactsDao gives (bitmaps.BitmapEntry): a
// rendered bitmap and its cache order.
package bitmaps;

import android.graphics.Bitmap;

public class BitmapEntry {
    public Bitmap bitmap;
    public int cacheOrder;
}
