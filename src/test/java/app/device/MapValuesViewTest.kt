/*
 * Tests MapValuesView over two map kinds: an IndexedMap passed with 0 and a NodeMap passed with 1.
 * Reads and removals through the view are expected to reach the backing map, and adds are expected
 * to be refused. A map from IndexedMap.build() is expected to refuse removals as well.
 */
package app.device

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class MapValuesViewTest {
    /**
     * Values are put in the order 1, 2, 3 (and x, y, z), and toList is expected to give them back
     * in that order.
     */
    private fun indexed() = IndexedMap().apply { put("a", 1); put("b", 2); put("c", 3) }
    private fun nodes() = NodeMap().apply { put(1, "x"); put(2, "y"); put(3, "z") }

    @Test fun valuesViewReadsAndWritesThroughToEitherMap() {
        val im = indexed()
        val iv = MapValuesView(im, 0)
        assertEquals(listOf(1, 2, 3), iv.toList())
        assertTrue(iv.contains(2) && !iv.contains(9) && iv.size == 3)
        assertTrue(iv.remove(2))
        assertFalse(iv.remove(9))
        // After 2 is removed the values are 1 and 3; keeping only 3 drops 1, so retainAll reports
        // a change.
        assertTrue(iv.retainAll(listOf(3)))
        assertEquals(listOf(3), iv.toList())
        iv.clear()
        assertTrue(iv.isEmpty() && im.isEmpty)

        val nm = nodes()
        val nv = MapValuesView(nm, 1)
        assertEquals(listOf("x", "y", "z"), nv.toList())
        assertTrue(nv.contains("y") && !nv.contains("w") && nv.size == 3)
        assertTrue(nv.remove("y"))
        assertTrue(nv.removeAll(listOf("x")))
        assertEquals(listOf("z"), nv.toList())
        // count on the NodeMap shows that the removals reached the map itself, not only the view.
        assertEquals(1, nm.count)
        nv.clear()
        assertTrue(nv.isEmpty() && nm.count == 0)
    }

    @Test fun addingIsRefusedAndReadOnlyMapRefusesRemoval() {
        val iv = MapValuesView(indexed(), 0)
        val nv = MapValuesView(nodes(), 1)
        assertThrows(UnsupportedOperationException::class.java) { iv.add(4) }
        assertThrows(UnsupportedOperationException::class.java) { nv.add("w") }
        assertThrows(UnsupportedOperationException::class.java) { iv.addAll(emptyList<Any>()) }
        // An empty addAll throws on the IndexedMap view but returns false without throwing on the
        // NodeMap view.
        assertFalse(nv.addAll(emptyList<Any>()))
        val ro = MapValuesView(indexed().build(), 0)
        // Removal throws even for 9, which is absent.
        assertThrows(UnsupportedOperationException::class.java) { ro.remove(9) }
        assertThrows(UnsupportedOperationException::class.java) { ro.removeAll(listOf(1)) }
        assertThrows(UnsupportedOperationException::class.java) { ro.retainAll(listOf(1)) }
        // Size still reads through after the refused calls: all three values remain.
        assertEquals(3, ro.size)
    }
}
