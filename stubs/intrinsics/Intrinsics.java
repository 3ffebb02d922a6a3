// Stand-in for Kotlin's Intrinsics under the package photo/RotatedImageWriter imports it from.
package intrinsics;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
