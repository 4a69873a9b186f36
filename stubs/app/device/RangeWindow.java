/*
 * Stands for Compose's LazyLayoutNearestRangeState: the range of item indices around the first
 * visible one, in windows of slidingWindowSize, widened by extraItemCount on each side (never
 * below 0), kept in a snapshot state that changes only when the window does.
 */
package app.device;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.ranges.IntRange;

public final class RangeWindow implements State<IntRange> {
    private final int slidingWindowSize;
    private final int extraItemCount;
    private final MutableState<IntRange> range;
    private int lastFirstIndex;

    public RangeWindow(int firstIndex, int slidingWindowSize, int extraItemCount) {
        this.slidingWindowSize = slidingWindowSize;
        this.extraItemCount = extraItemCount;
        this.lastFirstIndex = firstIndex;
        this.range = SnapshotStateKt.mutableStateOf(rangeAround(firstIndex), SnapshotStateKt.structuralEqualityPolicy());
    }

    private IntRange rangeAround(int firstIndex) {
        int windowStart = slidingWindowSize * (firstIndex / slidingWindowSize);
        return new IntRange(Math.max(windowStart - extraItemCount, 0), windowStart + slidingWindowSize + extraItemCount - 1);
    }

    public void update(int firstIndex) {
        if (firstIndex != lastFirstIndex) {
            lastFirstIndex = firstIndex;
            range.setValue(rangeAround(firstIndex));
        }
    }

    @Override
    public IntRange getValue() {
        return range.getValue();
    }
}
