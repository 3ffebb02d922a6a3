package app.chart;

public final class BarEntry extends Entry {
   public BarEntry(float first, float second) {
      super(first, second);
   }

   /**
    * Returns the stored x directly, as the inherited getter does.
    */
   @Override
   public final float getX() {
      return this.x;
   }
}
