// Stand-in for the Kotlin runtime's Intrinsics and collection helpers under their shrunk name (K6.a_2):
// each member hands on to the real kotlin-stdlib function.
package K6;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void h(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void j(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void J(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void k(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static int x(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    // kotlinx.coroutines' handleUncaughtCoroutineException, as app/encoding2/ConcurrencyUtilsKt calls it: the
    // exception goes to the current thread's uncaught-exception handler.
    public static void u(p7.j_2 context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
