/*
 * Passes the controller's updates, together with a G.c_2 built from 3 and the stored input, to
 * L7.G_2.m.
 */
package app.crop

import I.i0_2

class ResetJob (
    private val controller: CropController,
    private val imageInput: i0_2
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        L7.G_2.m(controller.updates, G.c_2(3,  imageInput))
    }
}
