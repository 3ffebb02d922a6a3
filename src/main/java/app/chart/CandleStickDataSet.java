/*
 * Candlestick data set whose y bounds come from each candle's low and high, not from the midpoint
 * y. addMinMax widens the bounds and appends the candle, while addShadowMinMax widens both bounds
 * by both values without appending.
 */
package app.chart;

import android.graphics.Paint;

import java.util.List;

public final class CandleStickDataSet extends CandleBaseDataSet {
   public final float shadowWidth;
   public final boolean showCandleBars;
   public float barSpace;
   public int increasingColor;
   public int decreasingColor;
   public final int neutralColor;
   public Paint.Style increasingPaintStyle;
   public Paint.Style decreasingPaintStyle;
   public final int shadowColor;

   public CandleStickDataSet(List entries) {
      super(entries);
      this.shadowWidth = 3.0F;
      this.showCandleBars = true;
      this.barSpace = 0.1F;
      this.increasingPaintStyle = Paint.Style.STROKE;
      this.decreasingPaintStyle = Paint.Style.FILL;
      // The shadow color and all three candle colors share one value.
      this.shadowColor = 1122868;
      this.increasingColor = 1122868;
      this.decreasingColor = 1122868;
      this.neutralColor = 1122868;
   }

   public CandleStickDataSet(List entries, String label) {
      this(entries);
      this.label = label;
   }

   /**
    * The cast throws ClassCastException for any entry that is not a CandleEntry.
    */
   @Override
   public final void addMinMax(Entry entry) {
      CandleEntry candle = (CandleEntry)entry;
      float low = candle.low;
      if (low < this.yMin) {
         this.yMin = low;
      }

      if (candle.high > this.yMax) {
         this.yMax = candle.high;
      }

      this.appendEntry(candle);
   }

   /**
    * On inverted bounds, high 12 and low 5 first set yMin and yMax to 12, then low lowers yMin to
    * 5; yMax stays 12.
    */
   @Override
   public final void addShadowMinMax(Entry entry) {
      CandleEntry candle = (CandleEntry)entry;
      if (candle.high < this.yMin) {
         this.yMin = candle.high;
      }

      if (candle.high > this.yMax) {
         this.yMax = candle.high;
      }

      if (candle.low < this.yMin) {
         this.yMin = candle.low;
      }

      if (candle.low > this.yMax) {
         this.yMax = candle.low;
      }

   }
}
