package app.ems.ui

/** The dialog that the history screen opens when it is reached from another screen. */
enum class DialogType {
    None
}
