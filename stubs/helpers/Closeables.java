// Stand-in for Kotlin's CloseableKt.closeFinally (the stream closed; a failure in close is added to the first one).
package helpers;

import java.io.Closeable;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
