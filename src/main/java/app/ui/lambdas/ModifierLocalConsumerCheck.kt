/*
 * Fails on the owner's element: a missing element throws NullPointerException, and otherwise the
 * element is raised through Failures, followed by another NullPointerException, so invoke never
 * returns normally.
 */
package app.ui.lambdas

import compat.Failures
import functions.NullaryLambda
import kotlin.jvm.internal.Lambda

class ModifierLocalConsumerCheck(
    val owner: ElementNode
) : Lambda<Unit>(0), NullaryLambda {
    override fun invoke() {
        val element = owner.element
            ?: throw NullPointerException("null cannot be cast to non-null type androidx.compose.ui.modifier.ModifierLocalConsumer")
        Failures.raise(element)
        throw NullPointerException()
    }
}
