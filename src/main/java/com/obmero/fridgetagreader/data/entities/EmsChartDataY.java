/*
 * Holds the readings of one sample: eight nullable numbers, where null means no value, and three
 * alarm flags, all fixed at construction. Only vaccine temperature, AC availability and door-open
 * seconds have getters. The other fields feed only equals, hashCode and toString, which together
 * cover all eleven fields.
 */
package com.obmero.fridgetagreader.data.entities;

import kotlin.jvm.internal.Intrinsics;

public final class EmsChartDataY {
   private final Double acAvailability;
   private final Double acDrawWattage;
   private final Double acSupplyVoltage;
   private final Double ambientTemp;
   private final boolean coldAlarm;
   private final Double dcDrawWattage;
   private final Double dcSupplyVoltage;
   /**
    * An Integer count of seconds, unlike the other nullable readings, which are all Double.
    */
   private final Integer doorOpenSeconds;
   private final boolean heatAlarm;
   private final Double vaccineTemp;
   private final boolean powerAlarm;
   public static final int $stable = 0;

   /**
    * The parameters come in a different order from the field declarations. Callers pass them by
    * position, and because several are Double, swapping two of them still compiles. equals,
    * hashCode and toString all follow this parameter order.
    */
   public EmsChartDataY(Double vaccineTemp, boolean heatAlarm, boolean coldAlarm, Integer doorOpenSeconds, Double ambientTemp, Double acSupplyVoltage, Double acDrawWattage, Double acAvailability, Double dcSupplyVoltage, Double dcDrawWattage, boolean powerAlarm) {

      super();
      this.vaccineTemp = vaccineTemp;
      this.heatAlarm = heatAlarm;
      this.coldAlarm = coldAlarm;
      this.doorOpenSeconds = doorOpenSeconds;
      this.ambientTemp = ambientTemp;
      this.acSupplyVoltage = acSupplyVoltage;
      this.acDrawWattage = acDrawWattage;
      this.acAvailability = acAvailability;
      this.dcSupplyVoltage = dcSupplyVoltage;
      this.dcDrawWattage = dcDrawWattage;
      this.powerAlarm = powerAlarm;
   }

   public final Double getAcAvailability() {
      return this.acAvailability;
   }

   public final Integer getDoorOpenSeconds() {
      return this.doorOpenSeconds;
   }

   public final Double getVaccineTemp() {
      return this.vaccineTemp;
   }

   /**
    * Compares every field. Intrinsics.areEqual is null-safe and defers to Double.equals, so two
    * NaN readings count as equal while 0.0 and -0.0 do not.
    */
   public boolean equals(Object other) {

      if (this == other) {
         return true;
      } else if (!(other instanceof EmsChartDataY)) {
         return false;
      } else {
         EmsChartDataY y = (EmsChartDataY)other;
         if (!Intrinsics.areEqual(this.vaccineTemp, y.vaccineTemp)) {
            return false;
         } else if (this.heatAlarm != y.heatAlarm) {
            return false;
         } else if (this.coldAlarm != y.coldAlarm) {
            return false;
         } else if (!Intrinsics.areEqual(this.doorOpenSeconds, y.doorOpenSeconds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ambientTemp, y.ambientTemp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.acSupplyVoltage, y.acSupplyVoltage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.acDrawWattage, y.acDrawWattage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.acAvailability, y.acAvailability)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dcSupplyVoltage, y.dcSupplyVoltage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dcDrawWattage, y.dcDrawWattage)) {
            return false;
         } else if (this.powerAlarm != y.powerAlarm) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Builds the hash in constructor order, multiplying by 31 before each new field. A null
      // reading adds 0, and each flag adds Boolean's own hash values: 1231 for true and 1237 for
      // false. Any field added to the class must be added here and in equals together.
      int result = (this.vaccineTemp == null ? 0 : this.vaccineTemp.hashCode()) * 31;
      result = ((result + (this.heatAlarm ? 1231 : 1237)) * 31 + (this.coldAlarm ? 1231 : 1237)) * 31;
      result = (result + (this.doorOpenSeconds == null ? 0 : this.doorOpenSeconds.hashCode())) * 31;
      result = (result + (this.ambientTemp == null ? 0 : this.ambientTemp.hashCode())) * 31;
      result = (result + (this.acSupplyVoltage == null ? 0 : this.acSupplyVoltage.hashCode())) * 31;
      result = (result + (this.acDrawWattage == null ? 0 : this.acDrawWattage.hashCode())) * 31;
      result = (result + (this.acAvailability == null ? 0 : this.acAvailability.hashCode())) * 31;
      result = (result + (this.dcSupplyVoltage == null ? 0 : this.dcSupplyVoltage.hashCode())) * 31;
      // This last number's term is not multiplied on this line; the multiplication by 31 before
      // adding powerAlarm happens in the return.
      result = result + (this.dcDrawWattage == null ? 0 : this.dcDrawWattage.hashCode());

      return (result * 31 + (this.powerAlarm ? 1231 : 1237));
   }

   public String toString() {
      return "EmsChartDataY(vaccineTemp=" + this.vaccineTemp + ", heatAlarm=" + this.heatAlarm + ", coldAlarm=" + this.coldAlarm + ", doorOpenSeconds=" + this.doorOpenSeconds + ", ambientTemp=" + this.ambientTemp + ", acSupplyVoltage=" + this.acSupplyVoltage + ", acDrawWattage=" + this.acDrawWattage + ", acAvailability=" + this.acAvailability + ", dcSupplyVoltage=" + this.dcSupplyVoltage + ", dcDrawWattage=" + this.dcDrawWattage + ", powerAlarm=" + this.powerAlarm + ")";
   }
}
