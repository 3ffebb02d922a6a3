/*
 * Walks a hit test along a modifier-node chain one matching node at a time. Each call looks for
 * the next node of the kind chosen by the source's kind. When none is left it hands off to the
 * coordinator's child hit test; otherwise it asks the result to hit that node, with a fresh action
 * that resumes from it.
 */
package app.ui.lambdas

import functions.NullaryLambda
import hittest.NodeHitSource
import kotlin.jvm.internal.Lambda
import modifier.ModifierNode

class DeferredLayoutAction(
    val layoutNode: LayoutCoordinator,
    val constraints: ModifierNode,
    val policy: HitSource,
    val duration: Long,
    val callback: HitResult,
    val animate: Boolean,
    val force: Boolean
) : Lambda<Unit>(0), NullaryLambda {
    override fun invoke() {
        val density =  policy as NodeHitSource
        // Kind 0 selects 16; any other kind selects 8.
        val minIntrinsicValue = if (density.kind == 0) 16 else 8
        val nextNode = NodeHelpers.nextOfKind(constraints, minIntrinsicValue)
        if(nextNode == null){
            layoutNode.hitTestChild(policy, duration, callback, animate, force)
        } else {
            layoutNode.javaClass
            callback.hitInTarget(
                nextNode,
                -1.0f,
                force,
                DeferredLayoutAction(
                    layoutNode,
                    nextNode,
                    policy,
                    duration,
                    callback,
                    animate,
                    force
                )
            )
        }
    }
}
