/*
 * Stands for Compose animation (rememberInfiniteTransition, animateFloat, infiniteRepeatable,
 * tween), which gives its target value at once, and for LazyRow with its state, content padding and
 * spacing: every item is composed in order.
 */
package app.device

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer as RealComposer

object AnimUi {
    @JvmStatic
    fun infiniteTransition(label: String, composer: RealComposer, changed: Int) = UiObject("infiniteTransition($label)")

    @JvmStatic
    fun animateFloat(transition: UiObject, from: Float, to: Float, spec: UiObject, label: String, composer: RealComposer, changed: Int, defaults: Int) =
        FloatState(to)

    @JvmStatic
    fun repeatable(spec: UiObject, defaults: Int) = UiObject("infiniteRepeatable($spec)")

    @JvmStatic
    fun tween(durationMillis: Int, defaults: Int, easing: Easings) = UiObject("tween($durationMillis, $easing)")

    @JvmStatic
    fun lazyRow(
        modifier: Modifier, state: ListState, padding: Insets, spacing: SpacedBy, flingBehavior: Any?, alignment: Any?,
        userScroll: Boolean, content: (Any?) -> Any?, composer: RealComposer, changed: Int, defaults: Int,
    ) = ComposeBridge.call(composer) {
        LazyRow(modifier.then(NamedModifier("contentPadding", padding)).then(NamedModifier("arrangement", spacing))) {
            content.invoke(this)
        }
    }
}
