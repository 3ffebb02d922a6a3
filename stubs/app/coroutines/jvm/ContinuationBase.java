// Stand-in for the Kotlin runtime's ContinuationImpl under another name (app.coroutines.jvm.ContinuationBase): the
// same class as r7.ContinuationBase, taking its completion as a ContinuationHandle and
// being one.
package app.coroutines.jvm;

import app.coroutines.ContinuationHandle;

public abstract class ContinuationBase extends r7.ContinuationBase implements ContinuationHandle {
    protected ContinuationBase(ContinuationHandle completion) {
        super(completion);
    }
}
