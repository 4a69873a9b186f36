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
    public final MutableIntState lowerAnim;
    public final RangeWindow spring;
    public final MutableIntState upperAnim;

    public final void setIndices(int i, int i2) {
        switch (this.mode) {
            case 0:
                // The int is widened to float for the comparison. Only the lower index is
                // validated, so a negative upper index is stored as given; -1 throws "Index should
                // be non-negative (-1)".
                boolean z = i >= 0.0f;
                if (!z) {
                    throw new IllegalArgumentException(("Index should be non-negative (" + i + ')').toString());
                }
                this.lowerAnim.setIntValue(i);
                // The window is updated between the two state writes so it always follows the new
                // lower index.
                this.spring.update(i);
                this.upperAnim.setIntValue(i2);
                return;
            default:
                boolean z2 = i >= 0.0f;
                if (!z2) {
                    throw new IllegalArgumentException(("Index should be non-negative (" + i + ')').toString());
                }
                this.lowerAnim.setIntValue(i);
                this.spring.update(i);
                this.upperAnim.setIntValue(i2);
                return;
        }
    }

    public ScrollRange(int i, int i2, int i3) {
        this.mode = i3;
        switch (i3) {
            case 1:
                this.lowerAnim = SnapshotIntStateKt.mutableIntStateOf(i);
                this.upperAnim = SnapshotIntStateKt.mutableIntStateOf(i2);
                this.spring = new RangeWindow(i, 30, 100);
                return;
            default:
                this.lowerAnim = SnapshotIntStateKt.mutableIntStateOf(i);
                this.upperAnim = SnapshotIntStateKt.mutableIntStateOf(i2);
                this.spring = new RangeWindow(i, 90, 200);
                return;
        }
    }
}
