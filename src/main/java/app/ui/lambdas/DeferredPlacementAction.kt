/*
 * Continues a hit test along a modifier-node chain the way DeferredLayoutAction does, but also
 * carries a fraction and a caseId. The caseId chooses between walking the chain node by node and
 * making one speculative hit with the next matching node.
 */
package app.ui.lambdas

import functions.NullaryLambda
import hittest.NodeHitSource
import kotlin.jvm.internal.Lambda
import modifier.ModifierNode

class DeferredPlacementAction(
    val layoutNode: LayoutCoordinator,
    val constraints: ModifierNode,
    val policy: HitSource,
    val duration: Long,
    val callback: HitResult,
    val animate: Boolean,
    val force: Boolean,
    val fraction: Float,
    val caseId: Int
) : Lambda<Unit>(0), NullaryLambda {
    override fun invoke() {
        // Case 0 repeats the step for each matching node and passes fraction to hitInTarget. Every
        // other caseId looks up once and hands the result, possibly null, to speculativeHit.
        when(caseId){
            0 -> {
                val density = policy as NodeHitSource
                // Kind 0 selects 16; any other kind selects 8.
                val minIntrinsicValue = if (density.kind == 0) 16 else 8
                val nextNode = NodeHelpers.nextOfKind(constraints, minIntrinsicValue)
                if (nextNode == null) {
                    layoutNode.hitTestChild(policy, duration, callback, animate, force)
                } else {
                    layoutNode.javaClass
                    callback.hitInTarget(
                        nextNode,
                        fraction,
                        force,
                        DeferredPlacementAction(
                            layoutNode,
                            nextNode,
                            policy,
                            duration,
                            callback,
                            animate,
                            force,
                            fraction,
                            0
                        )
                    )
                }
            }
            else -> {
                val density = policy as NodeHitSource
                val minIntrinsicValue = if (density.kind == 0) 16 else 8
                val nextNode = NodeHelpers.nextOfKind(constraints, minIntrinsicValue)
                layoutNode.speculativeHit(nextNode, policy, duration, callback, animate, force, fraction)
            }
        }
    }
}
