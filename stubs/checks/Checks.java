// Stand-in for AndroidX core's Preconditions.checkNotNull under the name app/encoding2/EmojiFonts calls, and RxJava's
// ObjectHelper.requireNonNull (the same check) under the name ReportClickListener calls.
package checks;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T requireNonNull(T value, String message) {
        return checkNotNull(value, message);
    }
}
