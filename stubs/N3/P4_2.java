// Stand-in for RxJava 2's RxJavaPlugins under its shrunk name (N3.P4_2): h() is onError.
package N3;

import io.reactivex.plugins.RxJavaPlugins;

public final class P4_2 {
    private P4_2() {
    }

    public static void h(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
