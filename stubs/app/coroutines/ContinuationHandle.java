// Stands for Kotlin's Continuation under the name app/chart2's LabelContinuation takes its caller's by.
package app.coroutines;

import kotlin.coroutines.Continuation;

public interface ContinuationHandle extends Continuation<Object> {
}
