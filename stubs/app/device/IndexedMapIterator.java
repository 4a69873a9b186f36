/*
 * Stands for MapBuilder's keys and values iterators: walks an IndexedMap in insertion order, its
 * values for kind 2 and its keys otherwise; remove() goes through to the map.
 */
package app.device;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedMapIterator implements Iterator {
    private final IndexedMap map;
    private final int kind;
    private int index;
    private int last = -1;

    public IndexedMapIterator(IndexedMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.count;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = index++;
        return kind == 2 ? map.values[last] : map.keys[last];
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        map.removeAt(last);
        index = last;
        last = -1;
    }
}
