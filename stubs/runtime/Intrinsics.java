// Stand-in for Kotlin's Intrinsics under the package app/encoding2/ActivityResultContract imports it from.
package runtime;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
