/*
 * Coroutine body that claims a MutationLock for a new Mutation tied to the caller's job. It swaps
 * the lock's current reference with compare-and-set and cancels any displaced job. It then runs
 * the block under the lock's mutex and finally clears the reference and unlocks. The fields carry
 * locals across suspensions: state selects the resume point, and current, heldMutex, spilled and
 * owner hold whatever that point needs.
 */
package app.compose

import F6.CoreSupport
import I7.JobHandle
import I7.Jobs
import I7.Scope
import P7.Lock
import P7.LockImpl
import r7.SuspendingLambda
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Installs a mutation of the given priority, cancelling a running mutation of no higher
 * priority, then runs the block while holding the lock's mutex.
 */
class PriorityMutationCoroutine(
    @JvmField val priority: Int,
    @JvmField val lock: MutationLock,
    @JvmField val block: Function1<Any?, Any?>,
    completion: Continuation<Any?>?
) : SuspendingLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started, 1 means suspended waiting for the mutex, and 2 means suspended inside
     * the block.
     */
    @JvmField var state = 0
    /**
     * Holds the scope receiver before the first run, and the mutation after that.
     */
    @JvmField var current: Any? = null
    @JvmField var heldMutex: Lock? = null
    /**
     * Holds the block while in state 1 and the MutationLock while in state 2.
     */
    @JvmField var spilled: Any? = null
    @JvmField var owner: MutationLock? = null

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call runs a fresh copy, so this instance's state is never reused.
        return (create(p1 as Scope, p2 as Continuation<Any?>) as PriorityMutationCoroutine).invokeSuspend(Unit)
    }

    override fun create(receiver: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val result = PriorityMutationCoroutine(
            priority,
            lock,
            block,
            completion
        )

        result.current = receiver
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        lateinit var activeLock: MutationLock
        lateinit var mutex: LockImpl
        lateinit var mutation: Mutation
        var action: Function1<Any?, Any?>? = null
        when (state) {
            0 -> {
                CoreSupport.throwOnFailure(result)
                val job = (current as Scope).coroutineContext[Jobs.KEY] as JobHandle
                mutation = Mutation(priority, job)
                acquire@ while (true) {
                    activeLock = lock
                    val reference: AtomicReference<Mutation?> = activeLock.current
                    val previous = reference.get()
                    // A negative comparison against the running mutation aborts with
                    // CancellationException before anything is replaced.
                    if (previous != null && Common.compare(mutation.priority, previous.priority) < 0) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    // Retries only while the reference still holds the value read above. If
                    // another mutation slipped in, the outer loop re-reads it and re-checks
                    // priority.
                    do {
                        if (reference.compareAndSet(previous, mutation)) {
                            if (previous != null) {
                                // The displaced mutation's job is cancelled only after the swap
                                // succeeded.
                                previous.job.cancel(MutationInterrupted(0, 0))
                            }
                            current = mutation
                            mutex = activeLock.mutex
                            heldMutex = mutex
                            action = block
                            spilled = action
                            owner = activeLock
                            // Fields and state are saved before locking so that, if lock suspends,
                            // branch 1 can restore them on resume.
                            state = 1
                            if (mutex.lock(null, this) === suspended) {
                                return suspended
                            }
                            break@acquire
                        }
                    } while (reference.get() === previous)
                }
            }
            1 -> {
                activeLock = owner as MutationLock
                // Restores what branch 0 saved once the mutex has been acquired.
                action = spilled as Function1<Any?, Any?>
                mutex = heldMutex as LockImpl
                mutation = current as Mutation
                CoreSupport.throwOnFailure(result)
            }
            2 -> {
                // Resumed after the block suspended, action stays null, so the resume value
                // becomes the outcome after throwOnFailure.
                activeLock = spilled as MutationLock
                mutex = heldMutex as LockImpl
                mutation = current as Mutation
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        var outcome: Any? = result
        try {
            val pending = action
            if (pending != null) {
                current = mutation
                heldMutex = mutex
                spilled = activeLock
                owner = null
                state = 2
                // The block receives this coroutine as its continuation. Labels are set to 2 first
                // so a suspension resumes in branch 2.
                val value = pending.invoke(this)
                if (value === suspended) {
                    return suspended
                }
                outcome = value
            } else {
                CoreSupport.throwOnFailure(outcome)
            }
        } catch (error: Throwable) {
            // On any failure, including one from throwOnFailure, the mutation is cleared and the
            // mutex released before rethrowing.
            try {
                val reference = activeLock.current
                // The loop stops when the compare-and-set succeeds or another mutation has already
                // taken the slot.
                while (!reference.compareAndSet(mutation, null) && reference.get() === mutation) {
                }
            } finally {
                mutex.unlock(null)
            }
            throw error
        }
        // Clears the finished mutation unless another one has replaced it.
        try {
            val reference = activeLock.current
            while (!reference.compareAndSet(mutation, null) && reference.get() === mutation) {
            }
        } finally {
            mutex.unlock(null)
        }
        return outcome
    }
}
