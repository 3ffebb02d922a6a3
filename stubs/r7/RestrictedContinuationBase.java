// Stand-in for the Kotlin runtime's RestrictedContinuationImpl under another name (r7.RestrictedContinuationBase):
// it is the real class, which is public in bytecode.
package r7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public abstract class RestrictedContinuationBase extends RestrictedContinuationImpl {
    public RestrictedContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
