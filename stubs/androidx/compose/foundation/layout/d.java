/*
 * Stands for Compose foundation's SizeKt under its minified name: fillMaxHeight (b), fillMaxSize (c),
 * fillMaxWidth(fraction) (d), height (f) and width (m).
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import app.device.Mod;

public final class d {
    public static final FillElement b = new FillElement("Height", 1f);
    public static final FillElement c = new FillElement("Size", 1f);

    private d() {
    }

    public static Mod d(Modifier modifier, float fraction) {
        return Mod.of(modifier.then(new FillElement("Width", fraction)));
    }

    public static Mod f(Modifier modifier, float height) {
        return Mod.with(modifier, "height", height);
    }

    public static Mod m(Modifier modifier, float width) {
        return Mod.with(modifier, "width", width);
    }
}
