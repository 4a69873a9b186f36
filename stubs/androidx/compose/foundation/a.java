/*
 * Stands for Compose foundation's BackgroundKt under its minified name: background(brush) (a) and
 * background(color, shape) (b).
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import app.device.Mod;
import app.device.RoundShape;
import app.device.UiColor;
import app.device.UiObject;

public final class a {
    private a() {
    }

    public static Mod a(Modifier modifier, UiObject brush) {
        return Mod.with(modifier, "background", brush);
    }

    public static Mod b(Modifier modifier, long color, RoundShape shape) {
        return Mod.with(modifier, "background", UiColor.format(color) + "/" + shape);
    }
}
