/*
 * Stands for kotlinx.collections.immutable's TrieNodeBaseIterator: a cursor over one key,value
 * buffer of a NodeMap; what it yields is left to the subclass.
 */
package app.device;

public abstract class NodeCursor {
    Object[] buffer = NodeMap.EMPTY;
    int index;

    void reset(Object[] buffer, int index) {
        this.buffer = buffer;
        this.index = index;
    }

    boolean hasNext() {
        return index < buffer.length;
    }

    Object currentKey() {
        return buffer[index];
    }

    abstract Object next();
}
