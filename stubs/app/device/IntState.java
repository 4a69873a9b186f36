/*
 * Stands for Compose's MutableIntState under the name the decompiled files use: a snapshot int
 * state, forwarding to the runtime's own.
 */
package app.device;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class IntState {
    private final MutableIntState state;

    public IntState(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getInt() {
        return state.getIntValue();
    }

    public void set(int value) {
        state.setIntValue(value);
    }
}
