/*
 * Stands for Compose TV Material's clickable Surface: a "surface" node recording its shape, focus
 * scale, background and content colours, click and long click, around its content. The defaulted
 * flag and border (bits 128 and 512 of the defaults mask) stay at their defaults, and the tonal
 * elevation is not drawn.
 */
package app.device;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Surfaces {
    private Surfaces() {
    }

    @SuppressWarnings("unchecked")
    public static void clickableSurface(Function0 onClick, Modifier modifier, ItemShape shape, float scale, long background,
                                        long contentColor, float elevation, boolean flag, Function0 onLongClick, Object border,
                                        Object content, Composer composer, int changed, int defaults) {
        Modifier surface = Mods.with(modifier, "shape", shape, "scale", scale, "background", ColorUtil.hex(background),
                "contentColor", ColorUtil.hex(contentColor), "onClick", onClick, "onLongClick", onLongClick);
        Ui.node("surface", surface, null, (Function2) content, composer, 0);
    }
}
