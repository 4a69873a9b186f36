/*
 * Stands for Kotlin's collectionSizeOrDefault: an Iterable's size when it is a Collection.
 */
package app.device;

import java.util.Collection;

public final class IterableOps {
    private IterableOps() {
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
