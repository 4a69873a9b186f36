/*
 * Tests three layout helpers under Robolectric with native graphics, so StaticLayout measures real
 * text. ChildLayoutHelper hands out views in position order, from a holder list or from a
 * ViewSource. CaretPositionCache reads a caret x from a layout or from its cached value.
 * ScrollRange stores a lower and upper index and moves a visible window.
 */
package app.device

import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LayoutPiecesTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Wraps a plain View at the given position; removed holders are passed over by the helper.
     */
    private fun holder(position: Int, removed: Boolean = false) =
        ItemHolder(View(context), position).apply { this.removed = removed }

    @Test fun childLayoutHelperWalksChildrenInDirectionOrder() {
        // Walking forward from 4 over out-of-order holders gives 4, 7, 9 and skips the removed 5;
        // the helper then sets targetPosition to -1 and returns null.
        val holders = listOf(holder(9), holder(4), holder(5, removed = true), holder(7))
        val helper = ChildLayoutHelper().apply { children = holders; targetPosition = 4; direction = 1 }
        val source = ViewSource { View(context) }
        val ahead = List(3) { (helper.getViewForCurrentPosition(source).layoutParams as ItemParams).holder.position }
        assertEquals(listOf(4, 7, 9), ahead)
        assertEquals(-1, helper.targetPosition)
        assertNull(helper.getViewForCurrentPosition(source))

        // Backwards from 9 gives the same positions in reverse.
        helper.targetPosition = 9; helper.direction = -1
        val back = List(3) { (helper.getViewForCurrentPosition(source).layoutParams as ItemParams).holder.position }
        assertEquals(listOf(9, 7, 4), back)
        assertEquals(-1, helper.targetPosition)
    }

    @Test fun childLayoutHelperTakesViewsFromSourceWithoutChildList() {
        val source = ViewSource { View(context) }
        // With no holder list, views come from the source and the position moves by the direction:
        // 2, then 3.
        val helper = ChildLayoutHelper().apply { targetPosition = 2; direction = 1 }
        val first = helper.getViewForCurrentPosition(source)
        assertEquals(2, (first.layoutParams as ItemParams).holder.position)
        assertEquals(3, (helper.getViewForCurrentPosition(source).layoutParams as ItemParams).holder.position)
        // The view handed out for 2 is the one the source returns when asked for 2 again.
        assertSame(first, source.obtain(2, Long.MAX_VALUE).view)
    }

    // Wraps as "hello " and "world".
    private val layout = StaticLayout.Builder.obtain("hello world", 0, 11, TextPaint().apply { textSize = 20f }, 60).build()

    @Test fun caretCacheGivesLayoutX() {
        val cache = CaretPositionCache(LayoutHolder(layout))
        // Offset 3 with the second flag off reads the primary horizontal; offset 11 with it on
        // reads the secondary one.
        assertEquals(layout.getPrimaryHorizontal(3), cache.measureCaretX(3, false, false, true), 0f)
        assertEquals(layout.getSecondaryHorizontal(11), cache.measureCaretX(11, true, false, false), 0f)
        // At a wrapped line's start, isWordStart reads the offset upstream: the end of line 0.
        assertEquals(layout.getLineRight(0), cache.measureCaretX(6, true, false, true), 0f)
        assertEquals(0f, cache.measureCaretX(6, false, false, true), 0f)
    }

    @Test fun caretCacheServesOnlyAfterEdgeWidthAndAddsWidth() {
        val cache = CaretPositionCache(LayoutHolder(layout))
        // A stored cachedX is ignored after an ordinary call and only served after a call with the
        // third flag set.
        cache.measureCaretX(3, false, false, true)
        cache.cachedX = 99f
        assertEquals(layout.getPrimaryHorizontal(3), cache.measureCaretX(3, false, false, true), 0f)
        cache.measureCaretX(3, false, true, true)
        cache.cachedX = 99f
        assertEquals(99f, cache.measureCaretX(3, false, false, true), 0f)
        // With the last flag off, the layout is measured even though a cached value exists.
        assertEquals(layout.getPrimaryHorizontal(3), cache.measureCaretX(3, false, false, false), 0f)

        // Each width goes through the function before being added: 2·3 + 2·1 = 8.
        val adder = CaretPositionCache(0) { (it as Float) * 2 }
        runBlocking { adder.addWidth(3f); adder.addWidth(1f) }
        assertEquals(8f, adder.cachedX, 0f)
    }

    @Test fun scrollRangeStoresIndicesAndMovesWindow() {
        val range = ScrollRange(0, 5, 1)
        assertEquals(0 until 130, range.window.value)
        range.setIndices(45, 50)
        assertEquals(45, range.lowerIndex.intValue)
        assertEquals(50, range.upperIndex.intValue)
        // Setting indices 45 and 50 moves the window from 0 until 130 to 0 until 160.
        assertEquals(0 until 160, range.window.value)
        val wide = ScrollRange(0, 5, 0)
        wide.setIndices(300, -2)
        assertEquals(70 until 560, wide.window.value)
        assertEquals(-2, wide.upperIndex.intValue)
        // A negative lower index throws with the index in the message and leaves the stored
        // indices unchanged, while a negative upper index such as -2 is accepted.
        val error = assertThrows(IllegalArgumentException::class.java) { wide.setIndices(-1, 3) }
        assertEquals("Index should be non-negative (-1)", error.message)
        assertEquals(300, wide.lowerIndex.intValue)
    }
}
