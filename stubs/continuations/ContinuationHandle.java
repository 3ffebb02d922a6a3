// Stand-in for Kotlin's Continuation under another name (continuations.ContinuationHandle).
package continuations;

import kotlin.coroutines.Continuation;

public interface ContinuationHandle extends Continuation<Object> {
}
