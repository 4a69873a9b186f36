/*
 * Stands for Compose foundation's PaddingKt under its minified name: padding(horizontal, vertical)
 * (k) and padding$default(start, top, end, bottom) (n).
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import app.device.Mod;

public final class a {
    private a() {
    }

    public static Mod k(Modifier modifier, float horizontal, float vertical) {
        return Mod.with(modifier, "padding", "h" + horizontal + ",v" + vertical);
    }

    public static Mod n(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Mod.with(modifier, "padding", start + "," + top + "," + end + "," + bottom);
    }
}
