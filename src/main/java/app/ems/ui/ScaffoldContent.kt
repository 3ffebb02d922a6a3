/*
 * Holds the list state and the top and bottom bar lambdas and passes them unchanged to
 * ScaffoldLayout when Layout is composed.
 */
package app.ems.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class ScaffoldContent(
    private val state: State<List<Any>>,
    private val topBar: () -> Unit,
    private val bottomBar: () -> Unit
) {
    @Composable
    fun Layout() {
        ScaffoldLayout(
            state = state,
            topBar = topBar,
            bottomBar = bottomBar
        )
    }
}
