// Stand-in for Kotlin's stackTraceToString under another name (app.util.ThrowableUtils).
package app.util;

import kotlin.ExceptionsKt;

public final class ThrowableUtils {
    public static String getStackTraceString(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }
}
