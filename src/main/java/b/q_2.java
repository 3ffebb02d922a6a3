/*
 * Renders the target View onto a white bitmap of the view's current size and writes it as a
 * quality-90 JPEG to the argument File. Any write error is only logged.
 */
package b;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import app.logging.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Work posted to the main thread, picked by kind: 17 draws a view into a bitmap and saves it as a JPEG file. */
public final class q_2 implements Runnable {
    private final Object target;
    private final int kind;
    private final Object argument;

    public q_2(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        View view = (View) target;
        File file = (File) argument;
        // createBitmap throws for a zero width or height, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG has no alpha channel, so the white fill keeps transparent areas from turning black.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        // The result of mkdirs is not checked: a missing directory shows up as the IOException
        // caught below.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // The caller is not told of the failure, and no file, or a partial one, is left
            // behind.
            AppLogger.error("ReportRepo", "Could not save the chart snapshot " + file.getName() + ": " + e.getMessage());
        }
    }
}
