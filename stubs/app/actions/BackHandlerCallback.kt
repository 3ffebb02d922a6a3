// Stand-in for Compose's BackHandler callback, an AndroidX Activity OnBackPressedCallback, under another name
// (app.actions.BackHandlerCallback): whether it is enabled, and who hears that it changed.
package app.actions

open class BackHandlerCallback(enabled: Boolean) : androidx.activity.OnBackPressedCallback(enabled) {
    var enabled: Boolean
        @JvmName("readEnabled") get() = isEnabled
        @JvmName("writeEnabled") set(value) {
            isEnabled = value
        }

    @JvmField
    var enabledChangedCallback: (() -> Unit)? = null

    override fun handleOnBackPressed() {}
}
