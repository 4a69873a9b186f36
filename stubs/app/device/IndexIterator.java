/*
 * Stands for Kotlin's IntProgressionIterator: walks first..last, with hasMore telling whether an
 * index is left.
 */
package app.device;

import java.util.Iterator;

public final class IndexIterator implements Iterator<Integer> {
    public boolean hasMore;
    private final int last;
    private int next;

    public IndexIterator(int first, int last) {
        this.next = first;
        this.last = last;
        this.hasMore = first <= last;
    }

    public int nextIndex() {
        int value = next;
        if (value >= last) {
            hasMore = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextIndex();
    }
}
