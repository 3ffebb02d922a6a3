// Stand-in for the PDF viewer library's PagePart under the name TaskRunner uses (pages.RenderedPart): a
// rendered bitmap of part of a page; two parts are the same when they show the same area of the same page.
package pages;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class RenderedPart {
    public final int page;
    public final Bitmap bitmap;
    public final RectF bounds;
    public final boolean thumbnail;

    public RenderedPart(int page, Bitmap bitmap, RectF bounds, boolean thumbnail) {
        this.page = page;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.thumbnail = thumbnail;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RenderedPart)) {
            return false;
        }
        RenderedPart part = (RenderedPart) other;
        return part.page == page && part.bounds.equals(bounds);
    }

    @Override
    public int hashCode() {
        return 31 * page + bounds.hashCode();
    }
}
