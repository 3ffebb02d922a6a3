// Stand-in for kotlinx.coroutines' internal handleUncaughtCoroutineException under its shrunk name (K6.a_2.u),
// as app/encoding2/ConcurrencyUtilsKt calls it: the exception goes to the current thread's uncaught-exception
// handler.
package K6;

public final class a_2 {
    public static void u(p7.j_2 context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
