/*
 * Stands for kotlinx.collections.immutable's PersistentHashMapBuilder: a hash map whose entries sit
 * in eight buckets by key hash, each a key,value array replaced (never changed) on a write, so
 * the cursors of a running iterator keep a stable buffer.
 */
package app.device;

import java.util.Arrays;
import java.util.Objects;

public final class NodeMap {
    static final Object[] EMPTY = new Object[0];
    final Object[][] buckets = new Object[8][];
    public int count;

    public NodeMap() {
        clear();
    }

    /**
     * Eight fixed buckets stand in for the trie, so iteration goes bucket by bucket and then by
     * insertion, not in the library's order.
     */
    static int bucketOf(Object key) {
        return (Objects.hashCode(key) & 0x7fffffff) % 8;
    }

    /**
     * Every write copies the bucket's array, where the library's builder edits nodes it owns in
     * place.
     */
    public Object put(Object key, Object value) {
        int b = bucketOf(key);
        Object[] pairs = buckets[b];
        for (int i = 0; i < pairs.length; i += 2) {
            if (Objects.equals(pairs[i], key)) {
                Object old = pairs[i + 1];
                pairs = pairs.clone();
                pairs[i + 1] = value;
                buckets[b] = pairs;
                return old;
            }
        }
        pairs = Arrays.copyOf(pairs, pairs.length + 2);
        pairs[pairs.length - 2] = key;
        pairs[pairs.length - 1] = value;
        buckets[b] = pairs;
        count++;
        return null;
    }

    public Object remove(Object key) {
        int b = bucketOf(key);
        Object[] pairs = buckets[b];
        for (int i = 0; i < pairs.length; i += 2) {
            if (Objects.equals(pairs[i], key)) {
                Object[] rest = new Object[pairs.length - 2];
                System.arraycopy(pairs, 0, rest, 0, i);
                System.arraycopy(pairs, i + 2, rest, i, rest.length - i);
                buckets[b] = rest;
                count--;
                return pairs[i + 1];
            }
        }
        return null;
    }

    public boolean containsValue(Object value) {
        for (Object[] pairs : buckets) {
            for (int i = 1; i < pairs.length; i += 2) {
                if (Objects.equals(pairs[i], value)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void clear() {
        Arrays.fill(buckets, EMPTY);
        count = 0;
    }
}
