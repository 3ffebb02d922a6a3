/*
 * Static helpers that pull typed values out of a raw Map whose values are expected to be strings.
 * Each extractor looks up the key and treats a missing or non-String value as null. It then parses
 * the value; on a parse failure it logs the key and stack trace through AppLogger and returns null
 * instead of throwing. The formats and date patterns are built once in the static block and shared
 * by all calls.
 */
package app.appliance;

import app.encoding2.DateParser;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.logging.AppLogger;
import app.util.ThrowableUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class ExtractUtils {

    public static final SimpleDateFormat DATE_FORMAT;
    public static final SimpleDateFormat TIME_FORMAT;
    public static final String[] DATE_PATTERNS;

    static {
        Locale locale;
        // Both formats use Locale.US, so parsing does not depend on the device language.
        DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", locale = Locale.US);
        TIME_FORMAT = new SimpleDateFormat("HH:mm", locale);
        new SimpleDateFormat("d LLLL yyyy");
        // These are the candidate patterns for extractDate, from an ISO-style form with seconds
        // and a literal Z down to date and minutes only.
        DATE_PATTERNS = new String[]{"yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"};
    }

    public static Double fahrenheitToCelsius(final Double value) {
        // Example: 212.0 gives (212 - 32) * 5 / 9 = 100.0, and null stays null.
        return value != null ? (value.doubleValue() - 32.0d) * 5.0d / 9.0d : null;
    }

    public static Date extractDate(final String key, final Map map) {
            // No guard checks map here, so a null map fails in map.get with NullPointerException.
            Object obj = map.get(key);
            final String str = obj instanceof String ? (String) obj : null;
            if (str == null) {
                return null;
            }
            try {
                // DateParser receives a fresh copy of the patterns, so the shared array is not
                // handed out.
                return DateParser.parse(str,
                        Arrays.copyOf(DATE_PATTERNS, DATE_PATTERNS.length));
            } catch (Exception e) {
                AppLogger logger = AppLogger.INSTANCE;
                AppLogger.log("ExtractUtils", "Failed to extract time for key " + key + ": " + ThrowableUtils.getStackTraceString(e));
                return null;
            }

    }

    public static Double extractDouble(final String key, final Map map) {
        Intrinsics.checkNotNullParameter(map, "map");
        Object obj = map.get(key);
        final String str = obj instanceof String ? (String) obj : null;
        if (str == null) return null;
        // The placeholder "--.-" yields null without a log entry. "21.5" gives 21.5, and "abc"
        // logs a NumberFormatException and gives null.
        if (Intrinsics.areEqual(str, "--.-")) return null;
        try {
            return Double.valueOf(str);
        } catch (Exception e) {
            AppLogger logger = AppLogger.INSTANCE;
            AppLogger.log("ExtractUtils", "Failed to extract float for key " + key + ": " + ThrowableUtils.getStackTraceString(e));
            return null;
        }
    }

    public static Float extractFloat(final String key, final Map  map ) {
        Intrinsics.checkNotNullParameter(map, "map");
        Object obj = map.get(key);
        final String str = obj instanceof String ? (String) obj : null;
        if (str == null) {
            return null;
        }
        if (Intrinsics.areEqual(str, "--.-")) {
            return null;
        }
        try {
            return Float.valueOf(str);
        } catch (Exception e) {
            AppLogger logger = AppLogger.INSTANCE;
            AppLogger.log("ExtractUtils", "Failed to extract float for key " + key + ": " + ThrowableUtils.getStackTraceString(e));
            return null;
        }

    }

    public static Integer extractInteger(final String key, final Map map) {
        Intrinsics.checkNotNullParameter(map, "map");
        Object obj = map.get(key);
        final String str = obj instanceof String ? (String) obj : null;
        if (str == null) {
            return null;
        }
        // There is no "--.-" check here. Such text, like "12.5", fails Integer.valueOf, is logged
        // and gives null, while "12" gives 12.
        try {
            return Integer.valueOf(str);
        } catch (Exception e) {
            AppLogger logger = AppLogger.INSTANCE;
            AppLogger.log("ExtractUtils", "Failed to extract integer for key " + key + ": " + ThrowableUtils.getStackTraceString(e));
            return null;
        }
    }

    public static Map extractMap(final String key, final Map map) {
        // This is the only extractor that accepts a null map, returning null for it. A value that
        // is not a Map also gives null.
        Object obj = map != null ? map.get(key) : null;
        return obj instanceof Map ? (Map) obj : null;
    }

    public static String extractString(final String key, Map map) {
        Intrinsics.checkNotNullParameter(map, "map");
        Object obj = map.get(key);
        return obj instanceof String ? (String) obj : null;
    }

    public static Date extractTime(final String key, final Map map) {
        Object obj = map.get(key);
        final String str = obj instanceof String ? (String) obj : null;
        if (str == null) {
            return null;
        }
        try {
            // Only hours and minutes are parsed, so "07:30" gives 07:30 on 1 January 1970 in the
            // format's time zone.
            return TIME_FORMAT.parse(str);
        } catch (Exception e) {
            AppLogger logger = AppLogger.INSTANCE;
            AppLogger.log("ExtractUtils", "Failed to extract time for key " + key + ": " + ThrowableUtils.getStackTraceString(e));
            return null;
        }

    }
}
