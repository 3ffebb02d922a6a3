// Stand-in for the Kotlin runtime's ContinuationImpl under another name (r7.ContinuationBase): it is the real
// class, which is public in bytecode.
package r7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
