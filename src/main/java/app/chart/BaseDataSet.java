/*
 * Base data set that sets styling defaults and takes its entry list. It then folds each entry into
 * its bounds through the overridable addMinMax, so subclasses decide which values widen the
 * bounds.
 */
package app.chart;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseDataSet extends EntryDataSet implements a3.a_2 {
   public int color;

   public BaseDataSet(List entries) {
      this.colors = null;
      this.valueColors = null;
      this.label = "DataSet";
      this.axis = 1;
      this.dataSetEnabled = true;
      this.form = 3;
      this.customYMin = Float.NaN;
      this.customYMax = Float.NaN;
      this.drawIcons = true;
      this.highlightEnabled = true;
      this.valueFormatter = new f3.c_2(0);
      this.valueTextSize = 17.0F;
      this.visible = true;
      this.colors = new ArrayList();
      this.valueColors = new ArrayList();
      this.colors.add(Color.rgb(140, 234, 255));
      this.valueColors.add(-16777216);
      // The empty label overrides the "DataSet" label assigned above.
      this.label = "";
      // The bounds start inverted so that the first addMinMax call replaces them; with no entries
      // they stay inverted.
      this.yMax = -Float.MAX_VALUE;
      this.yMin = Float.MAX_VALUE;
      this.xMax = -Float.MAX_VALUE;
      this.xMin = Float.MAX_VALUE;
      this.entries = entries;
      if (!this.entries.isEmpty()) {
         this.yMax = -Float.MAX_VALUE;
         this.yMin = Float.MAX_VALUE;
         this.xMax = -Float.MAX_VALUE;
         this.xMin = Float.MAX_VALUE;
         Iterator iterator = ((List)this.entries).iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            // A subclass override runs here, before that subclass's own constructor fields are
            // assigned.
            this.addMinMax(entry);
         }
      }

      // Color is set last, so a subclass that assigns color in its constructor overrides it.
      this.color = Color.rgb(255, 187, 115);
   }

}
