// Stand-in for Compose's BackHandler callback, an AndroidX Activity OnBackPressedCallback, under another name
// (app.actions.BackHandlerCallback): whether it is enabled, and who hears that it changed.
package app.actions

import androidx.activity.OnBackPressedCallback

class BackHandlerCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    var enabled: Boolean
        get() = isEnabled
        @JvmName("setEnabledFlag")
        set(value) { isEnabled = value }

    @JvmField
    var enabledChangedCallback: (() -> Unit)? = null

    override fun handleOnBackPressed() {}
}
