package app.ems.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** The EMS screens' scaffold (ScaffoldContent): the given top and bottom bars around a list of the state's items. */
@Composable
fun ScaffoldLayout(state: State<List<Any>>, topBar: () -> Unit, bottomBar: () -> Unit) {
    Scaffold(topBar = { topBar() }, bottomBar = { bottomBar() }) { padding ->
        LazyColumn(contentPadding = padding) {
            items(state.value) { Text(it.toString()) }
        }
    }
}
