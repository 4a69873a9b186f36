/*
 * Tracks a target adapter position and a step direction during layout, and hands out the view for
 * the current position from an existing child list or, when that list is null, from a ViewSource.
 * After each view is handed out, targetPosition moves on in the current direction, so repeated
 * calls walk the items in order until it becomes -1.
 */
package app.device;

import android.view.View;

import java.util.List;

public final class ChildLayoutHelper {
    public int direction;
    public int endOffset;
    public List children;
    public int lastIndex;
    public int pageIndex;
    public int startOffset;
    public int extraSpace;
    public int targetPosition;
    public boolean isFinished;
    public int itemCount;
    public int scrollOffset;
    public boolean hasPending;

    // Moves targetPosition to the nearest child ahead in the current direction, or -1 if none.
    public final void updateTargetPosition(View view) {
        ItemParams params;
        List list = this.children;
        int size = list.size();
        int i = Integer.MAX_VALUE;
        View view2 = null;
        for (int i2 = 0; i2 < size; i2++) {
            View view3 = ((ItemHolder) list.get(i2)).view;
            if (view3 != view) {
                params = (ItemParams) view3.getLayoutParams();
                if (!params.holder.isRemoved()) {
                    // Scaling by direction makes positions behind the target negative, so they are
                    // skipped. With target 5 and direction 1, children at 4, 7 and 9 give -1, 2
                    // and 4, and 7 is chosen. With direction -1 they give 1, -2 and -4, and 4 is
                    // chosen.
                    int i3 = (params.holder.position() - this.targetPosition) * this.direction;
                    if (i3 >= 0 && i3 < i) {
                        // A distance of 0 cannot be beaten, so the scan stops early.
                        if (i3 == 0) {
                            view2 = view3;
                            break;
                        } else {
                            view2 = view3;
                            i = i3;
                        }
                    }
                }
            }
        }
        if (view2 == null) {
            this.targetPosition = -1;
        } else {
            this.targetPosition = ((ItemParams) view2.getLayoutParams()).holder.position();
        }
    }

    public final View getViewForCurrentPosition(ViewSource source) {
        int i;
        List list = this.children;
        if (list != null) {
            List list2 = list;
            int size = list2.size();
            int i2 = 0;
            while (true) {
                if (i2 < size) {
                    View view = ((ItemHolder) list2.get(i2)).view;
                    ItemParams params = (ItemParams) view.getLayoutParams();
                    if (!params.holder.isRemoved() && (i = this.targetPosition) == params.holder.position()) {
                        // The returned view is passed in so that the search for the next target
                        // ignores it.
                        updateTargetPosition(view);
                        return view;
                    }
                    i2++;
                } else {
                    return null;
                }
            }
        } else {
            // With no child list, the view comes from the source at targetPosition, with
            // Long.MAX_VALUE as the second argument, and the target then steps by direction.
            View view2 = source.obtain(this.targetPosition, Long.MAX_VALUE).view;
            this.targetPosition += this.direction;
            return view2;
        }
    }
}
