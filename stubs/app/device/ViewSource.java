/*
 * Stands for RecyclerView.Recycler: hands out the holder for an adapter position, reusing the one
 * it holds for that position unless removed, else creating the view with the adapter.
 */
package app.device;

import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.function.IntFunction;

public class ViewSource {
    private final IntFunction<View> adapter;
    private final Map<Integer, ItemHolder> holders = new HashMap<>();

    public ViewSource(IntFunction<View> adapter) {
        this.adapter = adapter;
    }

    // The deadline (nanoseconds) bounds prefetch work in RecyclerView; creation here is immediate.
    public ItemHolder obtain(int position, long deadline) {
        ItemHolder holder = holders.get(position);
        if (holder == null || holder.isRemoved()) {
            holder = new ItemHolder(adapter.apply(position), position);
            holders.put(position, holder);
        }
        return holder;
    }
}
