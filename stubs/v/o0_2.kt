// Stand-in for the suspend block of Compose's TransformableState.stopTransformation under a shrunk name (v.o0_2,
// made with the compiler's arity and completion): a transform that does nothing, so that running it stops the
// transform in progress.
package v

import androidx.compose.foundation.gestures.TransformScope
import kotlin.coroutines.Continuation

class o0_2(arity: Int, completion: Continuation<*>?) : suspend (TransformScope) -> Unit {
    override suspend fun invoke(scope: TransformScope) {
    }
}
