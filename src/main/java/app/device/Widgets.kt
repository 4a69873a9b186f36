/*
 * The home screen's widgets: PosterImage (an item's image) and PosterCard (a clickable poster with
 * its title). Widgets holds the forms the decompiled callers use, actionButton being ActionButton
 * (a defaulted primary, bit 8 of the mask, is the main action).
 */
package app.device

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer as RealComposer

@Composable
fun PosterImage(url: String?, description: String?, modifier: Modifier = Modifier) {
    Ui.node("image", modifier.then(NamedModifier("src", url)), description) {}
}

@Composable
fun PosterCard(title: String, image: String?, onClick: (() -> Any?)?) {
    val click = if (onClick != null) Modifier.then(NamedModifier("onClick", onClick)) else Modifier
    Ui.node("card", click, null) {
        PosterImage(image, title, Mod.with(Modifier, "width", 140f))
        Ui.text(title, Modifier)
    }
}

object Widgets {
    @JvmStatic
    fun actionButton(
        label: String, onClick: () -> Any?, modifier: Modifier?, primary: Boolean, enabled: Boolean, icon: Any?,
        composer: RealComposer, changed: Int, defaults: Int,
    ) = ComposeBridge.call(composer) { ActionButton(label, onClick, modifier ?: Modifier, if (defaults and 8 != 0) true else primary) }

    @JvmStatic
    fun posterImage(
        url: String?, description: String?, modifier: Modifier?, scale: Any?, tint: Long, placeholder: Any?,
        composer: RealComposer, changed: Int, defaults: Int,
    ) = ComposeBridge.call(composer) { PosterImage(url, description, modifier ?: Modifier) }
}
