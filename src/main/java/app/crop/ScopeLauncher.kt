/*
 * Passes the scope to e7_2.i with a v.G_2 built from four callbacks, all of which share onLaunch.
 */
package app.crop

import N3.e7_2

class ScopeLauncher (private val onLaunch: Function1<*, *>) : suspend (l0.u_2) -> Unit {

    override suspend operator fun invoke(scope: l0.u_2) {
        e7_2.i(
            scope, v.G_2(GestureCallback(0, onLaunch), GestureStateCallback(1, onLaunch), GestureEventCallback(0, onLaunch), GestureEventCallback(1, onLaunch), null))
    }
}
