/*
 * Stands for Compose UI's layouts and text under the home screen's names: the measure policies of
 * Box, Row and Column (naming the node's kind), Text, an empty Box, Spacer, RowScope.weight, the
 * poster's edge modifier and Modifier.materialize. Each emits a UiNode whose modifier chain records
 * the styling; nothing is measured. Spacers.spacer is Spacer.
 */
package app.device

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer as RealComposer

open class LayoutPolicy(label: String) : UiObject(label)

class RowPolicy(label: String) : LayoutPolicy(label)

class ColumnPolicy(label: String) : LayoutPolicy(label)

object BoxKit {
    @JvmStatic
    fun boxPolicy(alignment: BoxAlignment, propagateMinConstraints: Boolean) = LayoutPolicy("box")

    @JvmStatic
    fun emptyBox(modifier: Modifier, composer: RealComposer, changed: Int) =
        ComposeBridge.call(composer) { Ui.node("box", modifier, null) {} }
}

object RowKit {
    @JvmStatic
    fun rowPolicy(arrangement: UiObject, alignment: VerticalAlignment, composer: RealComposer, changed: Int) =
        RowPolicy(if (arrangement is SpacedBy) "row $arrangement" else "row")
}

object ColumnKit {
    @JvmStatic
    fun columnPolicy(arrangement: UiObject, alignment: VerticalAlignment, composer: RealComposer, changed: Int) = ColumnPolicy("column")
}

object Spacers {
    @JvmStatic
    fun spacer(composer: RealComposer, modifier: Modifier) = ComposeBridge.call(composer) { Spacer(modifier) }
}

object RowScopeImpl {
    fun weight(modifier: Modifier, weight: Float): Mod = Mod.with(modifier, "weight", weight)
}

object ModifierExt {
    /** Fades the poster's left edge into the background. */
    @JvmStatic
    fun posterEdge(modifier: Modifier): Mod = Mod.with(modifier, "posterEdge", true)
}

object ModifierOps {
    @JvmStatic
    fun materialize(composer: RealComposer, modifier: Modifier): Mod = Mod.of(modifier)
}

object TextKit {
    /** Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style). */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, weight: Weights?, family: FontSet?, letterSpacing: Long,
        decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyleSpec?,
        composer: RealComposer, changed: Int, changed1: Int, defaults: Int,
    ) {
        var m: Modifier = modifier ?: Modifier
        fun add(name: String, value: Any?) {
            if (value != null) m = m.then(NamedModifier(name, value))
        }
        add("color", if (color != 0L) UiColor.format(color) else null)
        add("fontSize", Units.format(fontSize))
        add("weight", weight)
        add("font", family)
        add("letterSpacing", Units.format(letterSpacing))
        add("lineHeight", Units.format(lineHeight))
        add("maxLines", if (maxLines > 0) maxLines else null)
        add("style", style)
        ComposeBridge.call(composer) { Ui.text(text, m) }
    }
}
