// Stand-in for Kotlin's CloseableKt.closeFinally under another name (app.encoding2.StreamUtils).
package app.encoding2;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class StreamUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
