/*
 * Sends messages to AppLogger under the tag "Koin", after validating the level and mapping it
 * through LoggerLevelCheck.
 */
package app.async;

import app.checks.HashUtils;

import app.compose.LoggerLevelCheck;

import app.logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class KoinLoggerFactory extends b9.b_2 {
   public KoinLoggerFactory(int level) {
      super(level);
   }

   @Override
   public final void c(int level, String msg) {
      HashUtils.requireValidLevel(level, "level");
      Intrinsics.checkNotNullParameter(msg, "msg");
      level = LoggerLevelCheck.mapLevel(level);
      // A mapped level of 1 logs as info and 2 as error; any other value logs as debug.
      if (level != 1) {
         if (level != 2) {
            AppLogger.INSTANCE.debug("Koin", msg);
         } else {
            AppLogger.INSTANCE.error("Koin", msg);
         }
      } else {
         AppLogger.INSTANCE.info("Koin", msg);
      }
   }
}
