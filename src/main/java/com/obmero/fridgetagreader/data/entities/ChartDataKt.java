/*
 * Holds the milliseconds in one day: 24 × 60 × 60 × 1000 = 86400000.
 */
package com.obmero.fridgetagreader.data.entities;

public final class ChartDataKt {
   public static final long MS_PER_DAY = 86400000L;
}
