/*
 * Stands for kotlinx.collections.immutable's PersistentHashMapBuilderBaseIterator: walks a NodeMap
 * with the cursors handed in, one per bucket; remove() goes through to the map.
 */
package app.device;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class NodeMapIterator implements Iterator {
    private final NodeMap map;
    private final NodeCursor[] cursors;
    private int current;
    private int lastBucket = -1;
    private Object lastKey;

    public NodeMapIterator(NodeMap map, NodeCursor[] cursors) {
        this.map = map;
        this.cursors = cursors;
        for (int i = 0; i < cursors.length; i++) {
            cursors[i].reset(map.buckets[i], 0);
        }
    }

    @Override
    public boolean hasNext() {
        while (current < cursors.length && !cursors[current].hasNext()) {
            current++;
        }
        return current < cursors.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        lastBucket = current;
        lastKey = cursors[current].currentKey();
        return cursors[current].next();
    }

    @Override
    public void remove() {
        if (lastBucket < 0) {
            throw new IllegalStateException();
        }
        // No modification count is checked, so writes to the map from outside this iterator go
        // unnoticed, where the library throws ConcurrentModificationException.
        map.remove(lastKey);
        NodeCursor cursor = cursors[lastBucket];
        cursor.reset(map.buckets[lastBucket], cursor.index - 2);
        lastBucket = -1;
    }
}
