package app.chart;

import java.util.ArrayList;

public abstract class DataContainer extends ChartData {
   /**
    * Bounds start inverted (max at -Float.MAX_VALUE, min at MAX_VALUE), so the first real value
    * replaces them.
    */
   public DataContainer() {
      this.yMax = -Float.MAX_VALUE;
      this.yMin = Float.MAX_VALUE;
      this.xMax = -Float.MAX_VALUE;
      this.xMin = Float.MAX_VALUE;
      this.leftYMax = -Float.MAX_VALUE;
      this.leftYMin = Float.MAX_VALUE;
      this.rightYMax = -Float.MAX_VALUE;
      this.rightYMin = Float.MAX_VALUE;
      this.dataSets = new ArrayList();
   }

   // Leaves every bound and the data set list at their defaults.
   public DataContainer(int ignored) {
   }
}
