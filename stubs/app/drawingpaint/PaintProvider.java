// Stand-in for Vico's line-paint provider under the name app/encoding2/ApiUtils uses (app.drawingpaint.PaintProvider).
package app.drawingpaint;

import android.graphics.Paint;

public interface PaintProvider {
    Paint paint();
}
