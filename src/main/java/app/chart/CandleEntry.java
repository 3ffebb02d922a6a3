/*
 * Candle entry holding open, high, low and close; the y given to Entry is the midpoint of high and
 * low, so high 10 and low 4 give y 7.
 */
package app.chart;

public final class CandleEntry extends Entry {
   public final float close;
   public final float high;
   public final float low;
   public final float open;

   public CandleEntry(float position, float high, float low, float close, float open) {
      super(position, (high + low) / 2.0F);
      this.high = high;
      this.low = low;
      this.close = close;
      this.open = open;
   }

   @Override
   public final float getX() {
      return this.x;
   }
}
