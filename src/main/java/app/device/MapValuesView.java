/*
 * A collection view over the values of a backing map: kind 0 wraps an IndexedMap and any other
 * kind wraps a NodeMap, cast again on each call. Reads, clearing and removals go straight to the
 * map, while adding is never supported. Operations not overridden for a kind fall back to
 * AbstractCollection, which works through iterator() and size().
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableCollection;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollection implements Collection, KMutableCollection {
    public final int kind;
    public final Object map;

    public MapValuesView(Object map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                throw new UnsupportedOperationException();
            default:
                // AbstractCollection.addAll calls add for each element, so a non-empty argument
                // still throws UnsupportedOperationException, while an empty one returns false.
                return super.addAll(collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((IndexedMap) this.map).clear();
                return;
            default:
                ((NodeMap) this.map).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((IndexedMap) this.map).containsValue(obj);
            default:
                return ((NodeMap) this.map).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((IndexedMap) this.map).isEmpty();
            default:
                // AbstractCollection.isEmpty checks size() == 0, which reads the NodeMap count.
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                IndexedMap indexedMap = (IndexedMap) this.map;
                indexedMap.getClass();
                return new IndexedMapIterator(indexedMap, 2);
            default:
                // Every iterator gets its own eight EntryCursor objects, handed to NodeMapIterator
                // together with the map.
                NodeCursor[] cursors = new NodeCursor[8];
                for (int i = 0; i < 8; i++) {
                    cursors[i] = new EntryCursor(2);
                }
                NodeMap nodeMap = (NodeMap) this.map;
                return new NodeMapIterator(nodeMap, cursors);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                IndexedMap indexedMap = (IndexedMap) this.map;
                // Mutability is checked before the lookup, so it applies even when the value is
                // absent.
                indexedMap.checkMutable();
                int index = indexedMap.indexOfValue(obj);
                if (index >= 0) {
                    // Only the entry at the returned index is removed; other entries holding an
                    // equal value remain.
                    indexedMap.removeAt(index);
                    return true;
                }
                return false;
            default:
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                ((IndexedMap) this.map).checkMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                ((IndexedMap) this.map).checkMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // The size is the map's entry count, since each entry contributes one value.
                return ((IndexedMap) this.map).count;
            default:
                NodeMap nodeMap = (NodeMap) this.map;
                nodeMap.getClass();
                return nodeMap.count;
        }
    }
}
