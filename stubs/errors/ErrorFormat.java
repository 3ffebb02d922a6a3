// Stand-in for Kotlin's stackTraceToString under another name (errors.ErrorFormat.describe).
package errors;

public final class ErrorFormat {
    public static String describe(Throwable throwable) {
        return ThrowableUtils.stackTraceToString(throwable);
    }
}
