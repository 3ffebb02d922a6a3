// Stand-in for Kotlin's Intrinsics.checkNotNullParameter under the name app/encoding2/ApiUtils calls
// (app.kotlin.Intrinsics): hands on to the real one.
package app.kotlin;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
