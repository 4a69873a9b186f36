/*
 * Stands for kotlinx.collections.immutable's TrieNodeKeysIterator and TrieNodeValuesIterator:
 * yields each value of its buffer for kind 2, each key otherwise.
 */
package app.device;

public final class EntryCursor extends NodeCursor {
    private final int kind;

    public EntryCursor(int kind) {
        this.kind = kind;
    }

    @Override
    Object next() {
        Object result = kind == 2 ? buffer[index + 1] : buffer[index];
        index += 2;
        return result;
    }
}
