/*
 * Stands for Compose UI's layout nodes and foundation layouts: a plain tree of UiNode (kind, text,
 * modifier chain as named elements, children; clicks are "onClick" elements) built by UiApplier,
 * printed as indented text. Ui emits nodes: node(kind, ...) for box, row, column, spacer, surface;
 * text. Nothing is measured or drawn.
 */
package app.device

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.Modifier

class UiNode(@JvmField var kind: String) {
    @JvmField var text: String? = null
    @JvmField var modifier: Modifier = Modifier
    @JvmField val children = ArrayList<UiNode>()

    val onClick: (() -> Any?)? get() = action("onClick")

    /** The action recorded under this name in the modifier chain (the last one), if any. */
    fun action(name: String): (() -> Any?)? =
        modifier.foldIn(null as (() -> Any?)?) { found, e -> if (e is NamedModifier && e.name == name) e.value as (() -> Any?)? else found }

    fun print(): String = StringBuilder().also { print(it, "") }.toString()

    private fun print(out: StringBuilder, indent: String) {
        out.append(indent).append(kind)
        text?.let { out.append(" \"").append(it).append('"') }
        modifier.foldIn(out) { o, e -> o.append(' ').append(e) }.append('\n')
        children.forEach { it.print(out, "$indent  ") }
    }

    companion object {
        @JvmField val FACTORY: Any = this
    }
}

/** One modifier element as a name and a value; an action value prints as its name alone. */
class NamedModifier(@JvmField val name: String, @JvmField val value: Any?) : Modifier.Element, UiModifier {
    override fun toString() = if (value is Function<*>) name else "$name=$value"
}

class UiApplier(root: UiNode) : AbstractApplier<UiNode>(root) {
    override fun insertTopDown(index: Int, instance: UiNode) = current.children.add(index, instance)
    override fun insertBottomUp(index: Int, instance: UiNode) {}
    override fun remove(index: Int, count: Int) = current.children.remove(index, count)
    override fun move(from: Int, to: Int, count: Int) = current.children.move(from, to, count)
    override fun onClear() = root.children.clear()
}

/** The scope a lazy list's items are composed in. */
object ItemScope

object Ui {
    @JvmStatic @Composable
    fun node(kind: String, modifier: Modifier, text: String?, content: @Composable () -> Unit) =
        ComposeNode<UiNode, UiApplier>(
            { UiNode(kind) },
            { set(kind) { this.kind = it }; set(modifier) { this.modifier = it }; set(text) { this.text = it } },
            content,
        )

    @JvmStatic @Composable
    fun text(text: String, modifier: Modifier) = node("text", modifier, text) {}
}
