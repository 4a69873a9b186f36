/*
 * Stands for the Kotlin stdlib collection pieces the home screen calls under other names (forwarding
 * to kotlin.collections): EmptyList (EmptyItems), an IntRange's iterator (IndexIterator, with
 * hasMore), getOrNull, take, plus, joinToString, listOfNotNull, indices, isBlank and
 * collectionSizeOrDefault; and for Compose's SnapshotStateList and its iterator (ObservableList,
 * ObservableIterator), forwarding to the runtime's own list so compositions observe it.
 */
package app.device

import androidx.compose.runtime.snapshots.SnapshotStateList

object EmptyItems : AbstractList<Any?>(), RandomAccess {
    override val size get() = 0

    override fun get(index: Int): Any? = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")
}

class IndexIterator(first: Int, private val last: Int) : Iterator<Int> {
    @JvmField var hasMore = first <= last
    private var next = first

    fun nextIndex(): Int = next.also { if (it >= last) hasMore = false else next++ }

    override fun hasNext() = hasMore

    override fun next() = nextIndex()
}

object ListOps {
    @JvmStatic fun getOrNull(list: List<*>, index: Int) = list.getOrNull(index)

    @JvmStatic fun take(items: Iterable<*>, count: Int) = items.take(count)

    @JvmStatic fun plus(first: Collection<*>, second: Iterable<*>) = ArrayList<Any?>(first).apply { addAll(second) }

    /** joinToString$default: limit and transform stay at their defaults. */
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, defaults: Int) =
        items.joinToString(separator, prefix ?: "", postfix ?: "")
}

object ArrayOps {
    @JvmStatic fun listOfNotNull(values: Array<Any?>) = values.filterNotNullTo(ArrayList())

    @JvmStatic fun indices(items: Collection<*>) = Iterable { IndexIterator(0, items.size - 1) }
}

object TextOps {
    @JvmStatic fun isBlank(text: String) = text.isBlank()
}

object IterableOps {
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, fallback: Int) = if (items is Collection<*>) items.size else fallback
}

class ObservableList<T> : AbstractMutableList<T>(), RandomAccess {
    private val items = SnapshotStateList<T>()

    override val size get() = items.size

    override fun get(index: Int) = items[index]

    override fun set(index: Int, element: T) = items.set(index, element)

    override fun add(index: Int, element: T) = items.add(index, element)

    override fun removeAt(index: Int) = items.removeAt(index)

    override fun listIterator(): MutableListIterator<T> = ObservableIterator(items.listIterator())
}

class ObservableIterator<T>(inner: MutableListIterator<T>) : MutableListIterator<T> by inner
