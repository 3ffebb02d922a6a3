/*
 * Pairs each value with the current time converted to the chosen unit, and wraps both with that
 * unit in an f_2.
 */
package rx.functions;

import P6.u_2;

import T6.d_2;

import j7.f_2;

import java.util.concurrent.TimeUnit;

public final class TimestampMapper implements d_2 {
   public final u_2 scheduler;
   public final TimeUnit unit;

   public TimestampMapper(TimeUnit unit, u_2 scheduler) {
      this.unit = unit;
      this.scheduler = scheduler;
   }

   @Override
   public final Object apply(Object value) {
      // The time comes from System.currentTimeMillis, not from the scheduler, which is only
      // null-checked; convert truncates, so 1500 ms in SECONDS becomes 1.
      this.scheduler.getClass();
      long now = System.currentTimeMillis();
      TimeUnit unit = this.unit;
      return new f_2(value, unit.convert(now, TimeUnit.MILLISECONDS), unit);
   }
}
