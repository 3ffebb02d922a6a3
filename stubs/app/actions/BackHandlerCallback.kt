// Stand-in for Compose's BackHandler callback (an OnBackPressedCallback) under another name
// (app.actions.BackHandlerCallback): whether it is enabled, and who hears that it changed.
package app.actions

class BackHandlerCallback(@JvmField var enabled: Boolean) {
    @JvmField
    var enabledChangedCallback: (() -> Unit)? = null
}
