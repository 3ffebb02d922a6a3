// Stand-in for Kotlin's ResultKt under another name (F6.CoreSupport).
package F6;

public final class CoreSupport {
    private CoreSupport() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
