// Stand-in for Kotlin's stackTraceToString under another name (errors.ThrowableUtils).
package errors;

import kotlin.ExceptionsKt;

public final class ThrowableUtils {
    public static String stackTraceToString(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }

    public static String getStackTraceString(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }
}
