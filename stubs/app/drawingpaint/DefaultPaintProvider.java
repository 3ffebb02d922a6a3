// Stand-in for Vico's default line-paint provider under the name app/encoding2/ApiUtils remembers
// (app.drawingpaint.DefaultPaintProvider): one anti-aliased stroke paint.
package app.drawingpaint;

import android.graphics.Paint;

public final class DefaultPaintProvider implements PaintProvider {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultPaintProvider() {
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public Paint paint() {
        return paint;
    }
}
