// Stand-in for Compose's BackHandler callback (an OnBackPressedCallback) under another name
// (app.actions.BackHandlerCallback): whether it is enabled, and who hears that it changed; DispatchLambda adds it
// to a dispatcher as AndroidX Activity's OnBackPressedCallback.
package app.actions

class BackHandlerCallback(@JvmField var enabled: Boolean) : androidx.activity.OnBackPressedCallback(enabled) {
    @JvmField
    var enabledChangedCallback: (() -> Unit)? = null

    override fun handleOnBackPressed() {
    }
}
