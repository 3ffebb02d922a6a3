/*
 * Combines up to five child chart data objects (bar, radar, line, candle, scatter) into one
 * container. calcMinMax recomputes each child, gathers all their data sets into its own list and
 * takes the extremes across children. Each setData stores one child and recalculates at once.
 * Highlight lookup uses highlight.e as the child's position in getAllData and highlight.f as the
 * data set within it.
 */
package app.chart;

import Y2.d_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class CombinedData extends DataContainer {
   public BarData barData;
   public com.github.mikephil.charting.data.CandleData candleData;
   public LineData lineData;
   public RadarData radarData;
   public ScatterData scatterData;

   @Override
   public final void calcMinMax() {
      // A null list is created so the clear and addAll below have a target; the list is rebuilt
      // from the children on every call.
      if (this.dataSets == null) {
         this.dataSets = new ArrayList();
      }

      this.dataSets.clear();
      // All eight bounds go back to their inverted start values, so extremes from an earlier call
      // cannot survive.
      this.yMax = -Float.MAX_VALUE;
      this.yMin = Float.MAX_VALUE;
      this.xMax = -Float.MAX_VALUE;
      this.xMin = Float.MAX_VALUE;
      this.leftYMax = -Float.MAX_VALUE;
      this.leftYMin = Float.MAX_VALUE;
      this.rightYMax = -Float.MAX_VALUE;
      this.rightYMin = Float.MAX_VALUE;
      Iterator iterator = this.getAllData().iterator();

      while(iterator.hasNext()) {
         ChartData data = (ChartData)iterator.next();
         // Each child recalculates first so the comparisons read fresh values; a bar yMax of 8 and
         // a line yMax of 12 give a combined yMax of 12, and a child with empty sets keeps
         // inverted bounds and changes nothing.
         data.calcMinMax();
         ((ArrayList)this.dataSets).addAll(data.dataSets);
         if (data.yMax > this.yMax) {
            this.yMax = data.yMax;
         }

         if (data.yMin < this.yMin) {
            this.yMin = data.yMin;
         }

         if (data.xMax > this.xMax) {
            this.xMax = data.xMax;
         }

         if (data.xMin < this.xMin) {
            this.xMin = data.xMin;
         }

         if (data.leftYMax > this.leftYMax) {
            this.leftYMax = data.leftYMax;
         }

         if (data.leftYMin < this.leftYMin) {
            this.leftYMin = data.leftYMin;
         }

         if (data.rightYMax > this.rightYMax) {
            this.rightYMax = data.rightYMax;
         }

         if (data.rightYMin < this.rightYMin) {
            this.rightYMin = data.rightYMin;
         }
      }

   }

   @Override
   public final Entry getEntryForHighlight(d_2 highlight) {
      // A child index at or beyond the number of non-null children gives null.
      if (highlight.e >= this.getAllData().size()) {
         return null;
      } else {
         int chartIndex = highlight.e;
         DataContainer data = (DataContainer)this.getAllData().get(chartIndex);
         if (highlight.f >= data.getDataSetCount()) {
            return null;
         } else {
            // The candidates are the set's entries at highlight.a as x; the loop below chooses
            // among them by y against highlight.b.
            Iterator entries = ((EntryDataSet)data.getDataSet(highlight.f)).getEntriesForXValue(highlight.a).iterator();

            Entry entry;
            // A NaN target returns the first entry; otherwise the first entry with an equal y is
            // returned.
            do {
               // With candidates of y 2 and 5, a target of 5 returns the second and a target of 4
               // runs out and returns null.
               if (!entries.hasNext()) {
                  return null;
               }

               entry = (Entry)entries.next();
            } while(entry.getY() != highlight.b && !Float.isNaN(highlight.b));

            return entry;
         }
      }
   }

   /**
    * Each setData replaces one child and recomputes the combined bounds at once, so no separate
    * calcMinMax call is needed.
    */
   public final void setData(BarData data) {
      this.barData = data;
      this.calcMinMax();
   }

   public final void setData(LineData data) {
      this.lineData = data;
      this.calcMinMax();
   }

   public final void setData(com.github.mikephil.charting.data.CandleData data) {
      this.candleData = data;
      this.calcMinMax();
   }

   public final void setData(ScatterData data) {
      this.scatterData = data;
      this.calcMinMax();
   }

   public final ArrayList getAllData() {
      // The order bar, radar, line, candle, scatter fixes the child indexes used by highlight lookup; a
      // null child is skipped and shifts later indexes.
      ArrayList list = new ArrayList();
      BarData bar = this.barData;
      if (bar != null) {
         list.add(bar);
      }

      RadarData radar = this.radarData;
      if (radar != null) {
         list.add(radar);
      }

      LineData line = this.lineData;
      if (line != null) {
         list.add(line);
      }

      com.github.mikephil.charting.data.CandleData candle = this.candleData;
      if (candle != null) {
         list.add(candle);
      }

      ScatterData scatter = this.scatterData;
      if (scatter != null) {
         list.add(scatter);
      }

      return list;
   }

   /**
    * Recomputes the bar, radar, scatter and line children directly, then calcMinMax recomputes
    * every non-null child again, the candle child included.
    */
   public final void calcAllMinMax() {
      BarData bar = this.barData;
      if (bar != null) {
         bar.calcMinMax();
      }

      RadarData radar = this.radarData;
      if (radar != null) {
         radar.calcMinMax();
      }

      ScatterData scatter = this.scatterData;
      if (scatter != null) {
         scatter.calcMinMax();
      }

      LineData line = this.lineData;
      if (line != null) {
         line.calcMinMax();
      }

      this.calcMinMax();
   }
}
