// The Kotlin runtime's raw failure result (ResultKt.createFailure), which invokeSuspend receives for a failed
// resumption; Kotlin source cannot make it, Java can.
package r7;

import kotlin.ResultKt;

public final class RawResults {
    private RawResults() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
