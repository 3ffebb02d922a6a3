// Stand-ins for the unknown suspend function whose continuation app/compose/SuspendResumeHandler copies
// (app.compose.SuspendOps.perform) and the types it keeps (SessionTarget, SessionSource); the function ends
// at once.
package app.compose

import kotlin.coroutines.Continuation

interface SessionTarget

interface SessionSource

object SuspendOps {
    @JvmStatic
    fun perform(target: SessionTarget?, source: SessionSource?, time: Long, callback: Function1<*, *>?, continuation: Continuation<Any?>): Any? = Unit
}
