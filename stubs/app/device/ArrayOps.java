/*
 * Stands for Kotlin's listOfNotNull(vararg) and the indices of a collection (an IntRange walked by
 * IndexIterator).
 */
package app.device;

import java.util.ArrayList;
import java.util.Collection;

public final class ArrayOps {
    private ArrayOps() {
    }

    public static ArrayList listOfNotNull(Object[] values) {
        ArrayList result = new ArrayList();
        for (Object value : values) {
            if (value != null) {
                result.add(value);
            }
        }
        return result;
    }

    public static Iterable<Integer> indices(Collection items) {
        int last = items.size() - 1;
        return () -> new IndexIterator(0, last);
    }
}
