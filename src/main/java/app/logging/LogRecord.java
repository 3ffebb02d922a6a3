/*
 * Holds one immutable log entry: level, tag, message and epoch-millisecond timestamp. Equality
 * covers all four fields, and toString gives a one-line text form. The three-argument constructor
 * stamps the current time. toString renders the timestamp in UTC to the millisecond, followed by
 * the level's initial, the tag and the message.
 */
package app.logging;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public final class LogRecord {
   /**
    * Built once with the US locale and UTC, so the printed time doesn't depend on the device's
    * default locale or zone.
    */
   public static final SimpleDateFormat timestampFormat;
   public final LogLevel level;
   public final String tag;
   public final String message;
   /**
    * Milliseconds since the epoch, the same unit System.currentTimeMillis returns.
    */
   public final long timestamp;

   public LogRecord(LogLevel level, String tag, String message, long timestamp) {
      Intrinsics.checkNotNullParameter(level, "level");
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(message, "message");
      this.level = level;
      this.tag = tag;
      this.message = message;
      this.timestamp = timestamp;
   }

   public LogRecord(LogLevel level, String tag, String message) {
      // Delegates with the current clock time, so two records made in the same millisecond with
      // equal fields compare equal.
      this(level, tag, message, System.currentTimeMillis());
   }

   static {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      timestampFormat = format;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LogRecord)) {
         return false;
      } else {
         LogRecord record = (LogRecord) other;
         if (this.level != record.level) {
            return false;
         } else if (!Intrinsics.areEqual(this.tag, record.tag)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, record.message)) {
            return false;
         } else {
            return record.timestamp == this.timestamp;
         }
      }
   }

   public int hashCode() {
      long time = this.timestamp;
      // Mixes level, tag and message through A3.b_2.k, then adds the timestamp folded to 32 bits
      // by XORing its high and low halves, the same way Long.hashCode does.
      return A3.b_2.k(this.message, A3.b_2.k(this.tag, this.level.hashCode() * 31, 31), 31) + (int) (time ^ time >>> 32);
   }

   public String toString() {
      String time = timestampFormat.format(new Date(this.timestamp));
      String levelName = this.level.name();
      Intrinsics.checkNotNullParameter(levelName, "<this>");
      if (levelName.length() == 0) {
         throw new NoSuchElementException("Char sequence is empty.");
      } else {
         // Example: for a Warning record tagged "Net" with message "up", the text after the
         // timestamp is " - W/Net: up".
         char levelInitial = Character.toUpperCase(levelName.charAt(0));
         StringBuilder builder = new StringBuilder();
         builder.append(time);
         builder.append(" - ");
         builder.append(levelInitial);
         builder.append("/");
         builder.append(this.tag);
         builder.append(": ");
         builder.append(this.message);
         return builder.toString();
      }
   }
}
