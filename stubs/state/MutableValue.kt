// Stands for Compose's MutableState under the name the EMS chart and app.flow's SubscriptionCollector use: a snapshot state holding one value.
package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class MutableValue<T>(initial: T) : ObservableValue<T>, MutableState<T> by mutableStateOf(initial)
