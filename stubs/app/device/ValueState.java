/*
 * Stands for the Compose runtime's MutableState under the decompiled files' name. Forwards to the
 * runtime's own state.
 */
package app.device;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class ValueState {
    private final State<Object> state;

    public ValueState(State<Object> state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        ((MutableState<Object>) state).setValue(value);
    }
}
