/*
 * Stands for RecyclerView.LayoutParams: a child's layout params holding its view holder.
 */
package app.device;

import android.view.ViewGroup;

public class ItemParams extends ViewGroup.MarginLayoutParams {
    public final ItemHolder holder;

    public ItemParams(ItemHolder holder) {
        super(WRAP_CONTENT, WRAP_CONTENT);
        this.holder = holder;
    }
}
