// Stand-in for the composable that the restart lambda app.actions.ComposeUpdater calls again
// (app.support.renderContent): it emits its content.
package app.support

import app.runtime.ComposableSlot

fun renderContent(horizontal: Boolean, content: Function0<*>, slot: ComposableSlot, changed: Int, flags: Int) {
    content.invoke()
}
