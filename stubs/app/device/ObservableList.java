/*
 * Stands for Compose's SnapshotStateList: a list whose reads a composition observes and whose
 * writes recompose its readers. Forwards to the runtime's own SnapshotStateList.
 */
package app.device;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.AbstractList;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ObservableList<T> extends AbstractList<T> implements RandomAccess {
    private final SnapshotStateList<T> items = new SnapshotStateList<>();

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public T set(int index, T element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, T element) {
        items.add(index, element);
    }

    @Override
    public T remove(int index) {
        return items.remove(index);
    }

    @Override
    public ListIterator<T> listIterator() {
        return new ObservableIterator<>(items.listIterator());
    }
}
