// Stand-in for Kotlin standard-library helpers under another name (app.encoding2.LazyFactory):
// each member hands on to the real kotlin-stdlib function.
package app.encoding2;

import kotlin.text.CharsKt;

public final class LazyFactory {
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** Kotlin's lazy(mode, initializer). */
    @SuppressWarnings("unchecked")
    public static <T> kotlin.Lazy<T> create(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, (kotlin.jvm.functions.Function0<T>) initializer);
    }
}
