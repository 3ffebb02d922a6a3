/*
 * Coroutine body that runs a frame callback on every frame of the context's frame clock, sharing a
 * progress factor with it. After each frame, a factor of exactly zero parks the loop until a
 * snapshot-derived flow emits a value that matches the predicate. It then resumes with the next
 * frame. Label 1 means resumed after a frame and label 2 means resumed after the flow wait. Both
 * store the scope and factor in fields first.
 */
package app.compose

import F6.CoreSupport
import I.MutableValue
import I.SnapshotFlowBlock
import I7.Scope
import K6.Shared
import L7.BlockFlow
import i6.Clocks
import r0.MotionScale
import r7.SuspendingLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

class ProcessLoopCoroutine(
    @JvmField val stateValue: MutableValue,
    @JvmField val transition: TransitionGroup,
    completion: Continuation<Any?>?
) : SuspendingLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds the shared progress factor across suspensions. It is written by the frame callback and
     * read after each frame.
     */
    @JvmField var slideStateTracker: Ref.FloatRef? = null
    @JvmField var label: Int = 0
    @JvmField var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as Scope, p2 as Continuation<Any?>) as ProcessLoopCoroutine).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun create(receiver: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val result = ProcessLoopCoroutine(stateValue, transition, completion)
        result.scope = receiver
        return result
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        val progressRef: Ref.FloatRef
        val scopeRef: Scope
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After the flow wait, control falls straight into the loop to request the next
                // frame.
                progressRef = slideStateTracker!!
                scopeRef = scope as Scope
                CoreSupport.throwOnFailure(result)
            } else {
                progressRef = slideStateTracker!!
                scopeRef = scope as Scope
                CoreSupport.throwOnFailure(result)
                // A zero factor waits for the flow to report a match before continuing.
                if (progressRef.element == 0.0f) {
                    val flow = BlockFlow(SnapshotFlowBlock(ScopeLambda(0, scopeRef), null))
                    val predicate = PredicateLambda(2, null)
                    scope = scopeRef
                    slideStateTracker = progressRef
                    this.label = 2
                    if (Shared.firstMatching(flow, predicate, this) === suspended) {
                        return suspended
                    }
                }
            }
        } else {
            CoreSupport.throwOnFailure(result)
            scopeRef = scope as Scope
            progressRef = Ref.FloatRef()
            // Starting at 1.0 means the first pass never waits on the flow.
            progressRef.element = 1.0f
        }
        // The loop never exits normally. The body ends only by suspending or by an exception such
        // as cancellation.
        while (true) {
            // A new frame callback is built for each frame around the same progressRef.
            val frameStep = FrameLambda(stateValue, transition, progressRef, scopeRef, 1)
            scope = scopeRef
            slideStateTracker = progressRef
            this.label = 1
            // The context's MotionScale element is checked before each frame request.
            Common.checkScale(context[MotionScale.KEY])
            if (Clocks.frameClock(context).withFrame(frameStep, this) === suspended) {
                return suspended
            }
            if (progressRef.element == 0.0f) {
                val flow = BlockFlow(SnapshotFlowBlock(ScopeLambda(0, scopeRef), null))
                val predicate = PredicateLambda(2, null)
                scope = scopeRef
                slideStateTracker = progressRef
                this.label = 2
                if (Shared.firstMatching(flow, predicate, this) === suspended) {
                    return suspended
                }
            }
        }
    }
}
