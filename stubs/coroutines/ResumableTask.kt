// Stand-in for Kotlin's Continuation<Unit> with its resume(value) under another name (coroutines.ResumableTask).
package coroutines

import kotlin.coroutines.Continuation

interface ResumableTask : Continuation<Unit> {
    fun resume(value: Unit) = resumeWith(Result.success(value))
}
