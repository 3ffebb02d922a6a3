// The shrunk name under which the decompiled ML Kit encoders call a helper of the project's own
// ApplianceStrings.kt (q = assertNullValue); it hands on to that function.
package androidx.lifecycle;

public final class w_2 {
    private w_2() {
    }

    public static void q(Object value) {
        ApplianceStrings.assertNullValue(value);
    }

    /** String concatenation as the compiler's helper does it. */
    public static String f(String a, String b) {
        return a + b;
    }

    /** Kotlin's Result.throwOnFailure: a failure (a Throwable) is thrown, anything else returns. */
    public static void o(Object value) {
        if (value instanceof Throwable) {
            w_2.<RuntimeException>sneakyThrow((Throwable) value);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
