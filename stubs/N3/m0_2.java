// Stand-in for the Kotlin runtime's closeFinally under the shrunk name app/scan/BarcodeTask calls.
package N3;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class m0_2 {
    public static void b(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
