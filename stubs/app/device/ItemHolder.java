/*
 * Stands for RecyclerView.ViewHolder: an item view bound to an adapter position, which can be
 * marked removed. Binding puts an ItemParams pointing back at the holder on the view, as
 * RecyclerView does.
 */
package app.device;

import android.view.View;

public class ItemHolder {
    public final View view;
    public int position;
    public boolean removed;

    public ItemHolder(View view, int position) {
        this.view = view;
        this.position = position;
        view.setLayoutParams(new ItemParams(this));
    }

    public boolean isRemoved() {
        return removed;
    }

    public int position() {
        return position;
    }
}
