// Stand-in for Kotlin standard-library helpers under another name (app.encoding2.LazyFactory):
// each member hands on to the real kotlin-stdlib function.
package app.encoding2;

import kotlin.text.CharsKt;

public final class LazyFactory {
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
