/*
 * Holds a list of data sets and aggregates their bounds: the overall x and y extremes plus
 * separate y extremes for sets on axis 1 and axis 2. calcMinMax recomputes everything from
 * scratch, while updateMinMax folds one more set into the current totals without a reset. getYMin
 * and getYMax fall back to the other axis when the requested one has no sets.
 */
package app.chart;

import a3.b_2;

import Y2.d_2;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ChartData {
   public ArrayList dataSets;
   public float leftYMax;
   public float leftYMin;
   public float rightYMax;
   public float rightYMin;
   public float xMax;
   public float xMin;
   public float yMax;
   public float yMin;

   public void calcMinMax() {
      ArrayList sets = this.dataSets;
      b_2 rightSet = null;
      // A null list returns at once and leaves every bound unchanged.
      if (sets == null) {
         return;
      }

      this.yMax = -Float.MAX_VALUE;
      this.yMin = Float.MAX_VALUE;
      this.xMax = -Float.MAX_VALUE;
      this.xMin = Float.MAX_VALUE;
      // updateMinMax also moves the axis bounds here, but those are reset just after, so only the
      // overall x and y bounds survive this pass.
      Iterator setIterator = this.dataSets.iterator();

      while(setIterator.hasNext()) {
         this.updateMinMax((b_2)setIterator.next());
      }

      this.leftYMax = -Float.MAX_VALUE;
      this.leftYMin = Float.MAX_VALUE;
      this.rightYMax = -Float.MAX_VALUE;
      this.rightYMin = Float.MAX_VALUE;
      Iterator leftSearch = this.dataSets.iterator();

      b_2 leftSet;
      // Finds the first set with axis 1; leftSet ends null when no set has that axis.
      do {
         if (!leftSearch.hasNext()) {
            leftSet = null;
            break;
         }

         leftSet = (b_2)leftSearch.next();
      } while(((EntryDataSet)leftSet).axis != 1);

      // Axis-1 sets with y ranges [2,5] and [-1,3] give leftYMin -1 and leftYMax 5.
      if (leftSet != null) {
         this.leftYMax = ((EntryDataSet)leftSet).yMax;
         this.leftYMin = ((EntryDataSet)leftSet).yMin;
         Iterator leftIterator = this.dataSets.iterator();

         while(leftIterator.hasNext()) {
            EntryDataSet set = (EntryDataSet)leftIterator.next();
            if (set.axis == 1) {
               if (set.yMin < this.leftYMin) {
                  this.leftYMin = set.yMin;
               }

               if (set.yMax > this.leftYMax) {
                  this.leftYMax = set.yMax;
               }
            }
         }
      }

      // The loop below moves past non-axis-2 sets and falls through on the first axis-2 set, or
      // with rightSet null once the list is exhausted; the return then ends the outer loop after
      // one pass.
      Iterator rightSearch = this.dataSets.iterator();

      while(true) {
         if (rightSearch.hasNext()) {
            b_2 candidate = (b_2)rightSearch.next();
            if (((EntryDataSet)candidate).axis == 2) {
               rightSet = candidate;
            }

            if (((EntryDataSet)candidate).axis != 2) {
               continue;
            }
         }

         if (rightSet != null) {
            this.rightYMax = ((EntryDataSet)rightSet).yMax;
            this.rightYMin = ((EntryDataSet)rightSet).yMin;
            Iterator rightIterator = this.dataSets.iterator();

            while(rightIterator.hasNext()) {
               EntryDataSet set = (EntryDataSet)rightIterator.next();
               if (set.axis == 2) {
                  if (set.yMin < this.rightYMin) {
                     this.rightYMin = set.yMin;
                  }

                  if (set.yMax > this.rightYMax) {
                     this.rightYMax = set.yMax;
                  }
               }
            }
         }

         return;
      }
   }

   /**
    * Any axis other than 1 counts as the right axis here, while calcMinMax uses only axis 2 for
    * the right bounds.
    */
   public final void updateMinMax(b_2 dataSet) {
      float currentYMax = this.yMax;
      EntryDataSet set = (EntryDataSet)dataSet;
      if (currentYMax < set.yMax) {
         this.yMax = set.yMax;
      }

      if (this.yMin > set.yMin) {
         this.yMin = set.yMin;
      }

      if (this.xMax < set.xMax) {
         this.xMax = set.xMax;
      }

      if (this.xMin > set.xMin) {
         this.xMin = set.xMin;
      }

      if (set.axis == 1) {
         if (this.leftYMax < set.yMax) {
            this.leftYMax = set.yMax;
         }

         if (this.leftYMin > set.yMin) {
            this.leftYMin = set.yMin;
         }
      } else {
         if (this.rightYMax < set.yMax) {
            this.rightYMax = set.yMax;
         }

         if (this.rightYMin > set.yMin) {
            this.rightYMin = set.yMin;
         }
      }

   }

   /**
    * Returns null for a null list or an index outside 0 to size-1, instead of throwing.
    */
   public final b_2 getDataSet(int index) {
      ArrayList sets = this.dataSets;
      return sets != null && index >= 0 && index < sets.size() ? (b_2)this.dataSets.get(index) : null;
   }

   public final int getDataSetCount() {
      ArrayList sets = this.dataSets;
      int count;
      if (sets == null) {
         count = 0;
      } else {
         count = sets.size();
      }

      return count;
   }

   /**
    * Needs a non-null dataSets list; the result is the sum of the entries sizes of all sets.
    */
   public final int getEntryCount() {
      int count = 0;
      Iterator iterator = this.dataSets.iterator();

      while(iterator.hasNext()) {
         EntryDataSet set = (EntryDataSet)iterator.next();
         count += set.entries.size();
      }

      return count;
   }

   /**
    * Uses highlight.f as the data set index and passes highlight.a and highlight.b with 3 to
    * getEntryForXValue; an index at or beyond the list size gives null.
    */
   public Entry getEntryForHighlight(d_2 highlight) {
      return highlight.f >= this.dataSets.size() ? null : ((EntryDataSet)this.dataSets.get(highlight.f)).getEntryForXValue(highlight.a, highlight.b, 3);
   }

   /**
    * When the requested axis still holds -Float.MAX_VALUE, the other axis is used; with only
    * axis-2 sets, getYMax(1) returns rightYMax. Any axis other than 1 reads the right side first.
    */
   public final float getYMax(int axis) {
      float value;
      if (axis == 1) {
         value = this.leftYMax;
         if (value == -Float.MAX_VALUE) {
            value = this.rightYMax;
         }
      } else {
         value = this.rightYMax;
         if (value == -Float.MAX_VALUE) {
            value = this.leftYMax;
         }
      }

      return value;
   }

   /**
    * Works like getYMax, with Float.MAX_VALUE marking an axis that has no sets.
    */
   public final float getYMin(int axis) {
      float value;
      if (axis == 1) {
         value = this.leftYMin;
         if (value == Float.MAX_VALUE) {
            value = this.rightYMin;
         }
      } else {
         value = this.rightYMin;
         if (value == Float.MAX_VALUE) {
            value = this.leftYMin;
         }
      }

      return value;
   }
}
