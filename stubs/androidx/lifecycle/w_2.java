// The shrunk name under which the decompiled ML Kit encoders call a helper of the project's own
// ApplianceStrings.kt (q = assertNullValue); it hands on to that function.
package androidx.lifecycle;

public final class w_2 {
    private w_2() {
    }

    public static void q(Object value) {
        ApplianceStrings.assertNullValue(value);
    }
}
