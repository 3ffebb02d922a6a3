/*
 * Base entry with an x position and optional data and icon, both null by default; the no-argument
 * constructor leaves x at 0.
 */
package app.chart;

import android.graphics.drawable.Drawable;

public abstract class ChartEntry {
   public Object data = null;
   public Drawable icon = null;
   public float x;

   public ChartEntry(float x) {
      this.data = null;
      this.icon = null;
      this.x = x;
   }

   public ChartEntry() {
   }

   public float getX() {
      return this.x;
   }
}
