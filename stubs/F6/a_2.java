// Stand-in for Kotlin's ResultKt under its shrunk name (F6.a_2): P = throwOnFailure.
package F6;

public final class a_2 {
    private a_2() {
    }

    public static void P(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
