/*
 * Static helpers, each forwarding to one Android framework call on the object passed in; the class
 * keeps no state.
 */
package app.reports;

import android.graphics.drawable.LayerDrawable;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.StrictMode;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.widget.TextView;

import com.intven.varo.R;

public abstract class ApiCompat {
  public static StaticLayout.Builder obtainStaticLayoutBuilder(
      CharSequence source, int end, TextPaint paint, int width) {
    // Start is fixed at 0, so the layout covers source from its first character up to end,
    // exclusive.
    return StaticLayout.Builder.obtain(source, 0, end, paint, width);
  }

  public static void setLayerGravityCenter(LayerDrawable drawable) {
    // Layer index 1 is the second layer; gravity 17 is Gravity.CENTER, the sum of
    // CENTER_HORIZONTAL (1) and CENTER_VERTICAL (16).
    drawable.setLayerGravity(1, 17);
  }

  public static void setLayerSize(LayerDrawable drawable, int width, int height) {
    // Sizes the same second layer that setLayerGravityCenter centers.
    drawable.setLayerSize(1, width, height);
  }

  public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
    builder.setMediaUri(uri);
  }

  public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
    builder.detectResourceMismatches();
  }

  public static void setLayoutAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
    builder.setAlignment(alignment);
  }

  public static void setLayoutTextDirection(
      StaticLayout.Builder builder, TextDirectionHeuristic heuristic) {
    builder.setTextDirection(heuristic);
  }

  public static void applySnackBarTextStyle(TextView textView) {
    // Applies the SnackBarText style from the app's resources to the given view.
    textView.setTextAppearance(R.style.SnackBarText);
  }
}
