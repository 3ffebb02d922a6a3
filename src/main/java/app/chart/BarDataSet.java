/*
 * Bar chart data set that keeps bar defaults (stack size, highlight and shadow colors, visible
 * count, stack labels) and widens its y bounds by each entry's y value. The bounds pass runs
 * inside the base constructor through the addMinMax override below.
 */
package app.chart;

import android.graphics.Color;

import java.util.List;

public final class BarDataSet extends BaseDataSet {
   public final int highlightColor;
   public final int maxVisibleCount;
   public final int shadowColor;
   public final String[] stackLabels;
   public final int stackSize;

   /**
    * The fields below are assigned only after super returns, so the bounds pass in the base
    * constructor runs before any of them is set.
    */
   public BarDataSet(List entries) {
      super(entries);
      this.stackSize = 1;
      this.highlightColor = Color.rgb(215, 215, 215);
      this.shadowColor = -16777216;
      this.maxVisibleCount = 120;
      this.stackLabels = new String[]{"Stack"};
      // This replaces the color that the base constructor assigns last.
      this.color = Color.rgb(0, 0, 0);
      int count = entries.size();

      // Both passes only verify that every entry is a non-null BarEntry.
      int index;
      for(index = 0; index < count; ++index) {
         BarEntry entry = (BarEntry)entries.get(index);
         entry.getClass();
      }

      int secondCount = entries.size();

      for(index = 0; index < secondCount; ++index) {
         BarEntry entry = (BarEntry)entries.get(index);
         entry.getClass();
      }

   }

   /**
    * The label is set after the one-argument constructor, which replaces the empty label the base
    * leaves.
    */
   public BarDataSet(List entries, String label) {
      this(entries);
      this.label = label;
   }

   @Override
   public final void addMinMax(Entry entry) {
      BarEntry barEntry = (BarEntry)entry;
      // The y bounds take the entry's y value; null entries and NaN values are skipped and not
      // appended.
      if (barEntry != null && !Float.isNaN(barEntry.y)) {
         // From the start bounds Float.MAX_VALUE and -Float.MAX_VALUE, entries with y 3, -2 and 7
         // end with yMin -2 and yMax 7.
         float value = barEntry.y;
         if (value < this.yMin) {
            this.yMin = value;
         }

         if (value > this.yMax) {
            this.yMax = value;
         }

         this.appendEntry(barEntry);
      }

   }

   /**
    * With the constructor's stackSize of 1, this returns false.
    */
   public final boolean isStacked() {
      boolean stacked;
      if (1 < this.stackSize) {
         stacked = true;
      } else {
         stacked = false;
      }

      return stacked;
   }
}
