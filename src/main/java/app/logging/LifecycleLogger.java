/*
 * Writes an Info line through AppLogger when an observed lifecycle stops or starts; it receives
 * events only after being added as an observer to a Lifecycle.
 */
package app.logging;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class LifecycleLogger implements LifecycleObserver {
   @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
   public final void onMoveToBackground() {
      AppLogger.log(LogLevel.Info, "Application", "***** App moving to background *****");
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public final void onMoveToForeground() {
      AppLogger.log(LogLevel.Info, "Application", "***** App moving to foreground *****");
   }
}
