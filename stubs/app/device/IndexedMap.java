/*
 * Stands for the Kotlin stdlib's MapBuilder (what mutableMapOf/buildMap fill): an insertion-ordered
 * map kept in arrays, read-only once built.
 */
package app.device;

import java.util.Arrays;
import java.util.Objects;

public final class IndexedMap {
    Object[] keys = new Object[8];
    Object[] values = new Object[8];
    public int count;
    private boolean readOnly;

    public Object put(Object key, Object value) {
        checkMutable();
        // Keys are found by a linear scan with equals, where MapBuilder finds them by hash.
        for (int i = 0; i < count; i++) {
            if (Objects.equals(keys[i], key)) {
                Object old = values[i];
                values[i] = value;
                return old;
            }
        }
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        keys[count] = key;
        values[count++] = value;
        return null;
    }

    // Makes the map read-only, as MapBuilder.build() does.
    public IndexedMap build() {
        // MapBuilder.build checks mutability first, so a second build throws there; this one does
        // not check, so a second build does not throw.
        readOnly = true;
        return this;
    }

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public void clear() {
        checkMutable();
        Arrays.fill(keys, 0, count, null);
        Arrays.fill(values, 0, count, null);
        count = 0;
    }

    public int indexOfValue(Object value) {
        for (int i = 0; i < count; i++) {
            if (Objects.equals(values[i], value)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    public void removeAt(int index) {
        checkMutable();
        System.arraycopy(keys, index + 1, keys, index, count - index - 1);
        System.arraycopy(values, index + 1, values, index, count - index - 1);
        count--;
        keys[count] = null;
        values[count] = null;
    }
}
