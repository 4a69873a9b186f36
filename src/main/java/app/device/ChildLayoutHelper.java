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
        int bestDistance = Integer.MAX_VALUE;
        View nearest = null;
        for (int index = 0; index < size; index++) {
            View child = ((ItemHolder) list.get(index)).view;
            if (child != view) {
                params = (ItemParams) child.getLayoutParams();
                if (!params.holder.isRemoved()) {
                    // Scaling by direction makes positions behind the target negative, so they are
                    // skipped. With target 5 and direction 1, children at 4, 7 and 9 give -1, 2
                    // and 4, and 7 is chosen. With direction -1 they give 1, -2 and -4, and 4 is
                    // chosen.
                    int distance = (params.holder.position() - this.targetPosition) * this.direction;
                    if (distance >= 0 && distance < bestDistance) {
                        // A distance of 0 cannot be beaten, so the scan stops early.
                        if (distance == 0) {
                            nearest = child;
                            break;
                        } else {
                            nearest = child;
                            bestDistance = distance;
                        }
                    }
                }
            }
        }
        if (nearest == null) {
            this.targetPosition = -1;
        } else {
            this.targetPosition = ((ItemParams) nearest.getLayoutParams()).holder.position();
        }
    }

    public final View getViewForCurrentPosition(ViewSource source) {
        List list = this.children;
        if (list != null) {
            int size = list.size();
            int index = 0;
            while (true) {
                if (index < size) {
                    View view = ((ItemHolder) list.get(index)).view;
                    ItemParams params = (ItemParams) view.getLayoutParams();
                    if (!params.holder.isRemoved() && this.targetPosition == params.holder.position()) {
                        // The returned view is passed in so that the search for the next target
                        // ignores it.
                        updateTargetPosition(view);
                        return view;
                    }
                    index++;
                } else {
                    return null;
                }
            }
        } else {
            // With no child list, the view comes from the source at targetPosition, with
            // Long.MAX_VALUE as the second argument, and the target then steps by direction.
            View view = source.obtain(this.targetPosition, Long.MAX_VALUE).view;
            this.targetPosition += this.direction;
            return view;
        }
    }
}
