// Stands for Compose's State under the name the EMS chart uses.
package state

import androidx.compose.runtime.State

interface ObservableValue<T> : State<T>
