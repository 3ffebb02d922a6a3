// Stand-ins for Compose foundation's MutatorMutex internals under other names (app.compose): the mutex with
// the running mutation (MutationLock), a mutation (Mutation: its priority and job), the cancellation of one
// that a new mutation interrupts (MutationInterrupted), and the priority comparison (Common.compare).
package app.compose

import P7.LockImpl
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

class MutationLock {
    @JvmField
    val current = AtomicReference<Mutation?>(null)

    @JvmField
    val mutex = LockImpl()
}

class Mutation(@JvmField val priority: Int, @JvmField val job: Job)

class MutationInterrupted(@JvmField val kind: Int, @JvmField val flags: Int) : CancellationException("Mutation interrupted")

object Common {
    @JvmStatic
    fun compare(first: Int, second: Int): Int = first.compareTo(second)

    @JvmStatic
    fun checkScale(scale: Any?): Float {
        val factor = (scale as androidx.compose.ui.MotionDurationScale?)?.scaleFactor ?: 1f
        check(factor >= 0f) { "negative scale factor" }
        return factor
    }
}
