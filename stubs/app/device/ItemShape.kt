/*
 * Stands for Compose's Shape and TV Material's default clickable-surface shape (a rounded rectangle
 * by its corner radius in dp), and for Compose's LazyListState (ListScroll).
 */
package app.device

class ItemShape(@JvmField val cornerDp: Float) {
    override fun toString() = "rounded($cornerDp)"
}

object ItemShapes {
    @JvmStatic fun defaultShape() = ItemShape(8f)
}

/** Stands for Compose's LazyListState: the state a lazy list and its items share. */
open class ListScroll
