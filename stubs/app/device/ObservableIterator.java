/*
 * Stands for Compose's StateListIterator: the iterator of a SnapshotStateList (ObservableList).
 */
package app.device;

import java.util.ListIterator;

public final class ObservableIterator<T> implements ListIterator<T> {
    private final ListIterator<T> inner;

    ObservableIterator(ListIterator<T> inner) {
        this.inner = inner;
    }

    public boolean hasNext() { return inner.hasNext(); }
    public T next() { return inner.next(); }
    public boolean hasPrevious() { return inner.hasPrevious(); }
    public T previous() { return inner.previous(); }
    public int nextIndex() { return inner.nextIndex(); }
    public int previousIndex() { return inner.previousIndex(); }
    public void remove() { inner.remove(); }
    public void set(T value) { inner.set(value); }
    public void add(T value) { inner.add(value); }
}
