/*
 * Holds one chart sample: a long x, which EmsChartData reads as epoch milliseconds, and the
 * EmsChartDataY readings taken at that time. Equality, hash and text form cover both fields.
 */
package com.obmero.fridgetagreader.data.entities;

import kotlin.jvm.internal.Intrinsics;

public final class EmsChartDataPoint {
   private final long x;
   private final EmsChartDataY rawY;
   public static final int $stable = 0;

   public EmsChartDataPoint(long x, EmsChartDataY rawY) {

      super();
      this.x = x;
      this.rawY = rawY;
   }

   public final EmsChartDataY getRawY() {
      return this.rawY;
   }

   public final long getX() {
      return this.x;
   }

   public boolean equals(Object other) {

      if (this == other) {
         return true;
      } else if (!(other instanceof EmsChartDataPoint)) {
         return false;
      } else {
         EmsChartDataPoint point = (EmsChartDataPoint)other;
         if (this.x != point.x) {
            return false;
         } else if (!Intrinsics.areEqual(this.rawY, point.rawY)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Folds the 64-bit x into an int by XOR of its high and low halves, as Long.hashCode does,
      // then combines it with rawY's hash. rawY must be non-null, or this call throws.
      return ((int)(this.x ^ this.x >>> 32)) * 31 + this.rawY.hashCode();
   }

   public String toString() {
      return "EmsChartDataPoint(x=" + this.x + ", rawY=" + this.rawY + ")";
   }
}
