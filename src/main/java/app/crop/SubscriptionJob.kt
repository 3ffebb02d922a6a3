/*
 * Passes the scope to e7_2.i with an a6.e_2 that wraps an UpdateHandler built from onUpdate and
 * block.
 */
package app.crop

import N3.e7_2

class SubscriptionJob (
    private val onUpdate: Function1<*, *>,
    private val block: Function2<*, *, *>
) : suspend (l0.u_2) -> Unit {

    override suspend operator fun invoke(scope: l0.u_2) {
        e7_2.i(scope, a6.e_2( UpdateHandler( onUpdate, block), null))
    }
}
