/*
 * Holds the lower and upper bounds of an index range as int states, plus a RangeWindow seeded from
 * the lower index. The mode passed at construction only picks the window's parameters; setIndices
 * behaves the same for every mode.
 */
package app.device;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class ScrollRange {
    public boolean hadLayout;
    public Object lastItemKey;
    public final int mode;
    public final MutableIntState lowerIndex;
    public final RangeWindow window;
    public final MutableIntState upperIndex;

    public final void setIndices(int lower, int upper) {
        switch (this.mode) {
            case 0:
                // Only the lower index is validated, so a negative upper index is stored as given;
                // -1 throws "Index should be non-negative (-1)".
                if (lower < 0) {
                    throw new IllegalArgumentException("Index should be non-negative (" + lower + ')');
                }
                this.lowerIndex.setIntValue(lower);
                // The window is updated between the two state writes so it always follows the new
                // lower index.
                this.window.update(lower);
                this.upperIndex.setIntValue(upper);
                return;
            default:
                if (lower < 0) {
                    throw new IllegalArgumentException("Index should be non-negative (" + lower + ')');
                }
                this.lowerIndex.setIntValue(lower);
                this.window.update(lower);
                this.upperIndex.setIntValue(upper);
                return;
        }
    }

    public ScrollRange(int lower, int upper, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.lowerIndex = SnapshotIntStateKt.mutableIntStateOf(lower);
                this.upperIndex = SnapshotIntStateKt.mutableIntStateOf(upper);
                this.window = new RangeWindow(lower, 30, 100);
                return;
            default:
                this.lowerIndex = SnapshotIntStateKt.mutableIntStateOf(lower);
                this.upperIndex = SnapshotIntStateKt.mutableIntStateOf(upper);
                this.window = new RangeWindow(lower, 90, 200);
                return;
        }
    }
}
