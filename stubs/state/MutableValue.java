// Stand-in for Compose's MutableState under another name (state.MutableValue).
package state;

import androidx.compose.runtime.MutableState;

public interface MutableValue extends MutableState<Object> {
}
