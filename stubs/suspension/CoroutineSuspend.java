// Stand-in for Kotlin's COROUTINE_SUSPENDED marker under another name (suspension.CoroutineSuspend).
package suspension;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSuspend {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSuspend() {
    }
}
