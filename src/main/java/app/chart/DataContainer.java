package app.chart;

import java.util.ArrayList;

public abstract class DataContainer extends ChartData {
   /**
    * Bounds start inverted (max at -Float.MAX_VALUE, min at MAX_VALUE), so the first real value
    * replaces them.
    */
   public DataContainer() {
      this.yMax = -3.4028235E38F;
      this.yMin = Float.MAX_VALUE;
      this.xMax = -3.4028235E38F;
      this.xMin = Float.MAX_VALUE;
      this.leftYMax = -3.4028235E38F;
      this.leftYMin = Float.MAX_VALUE;
      this.rightYMax = -3.4028235E38F;
      this.rightYMin = Float.MAX_VALUE;
      this.dataSets = new ArrayList();
   }

   // Leaves every bound and the data set list at their defaults.
   public DataContainer(int ignored) {
   }
}
