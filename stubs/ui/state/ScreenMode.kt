// Stand-in for the screen-mode enum the copied state setters write (ui.state.ScreenMode).
package ui.state

enum class ScreenMode { None }
