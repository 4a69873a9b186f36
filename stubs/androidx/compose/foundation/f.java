/*
 * Stands for Compose foundation's FocusableKt under its minified name: focusable (a).
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import app.device.Mod;

public final class f {
    private f() {
    }

    public static Mod a(Modifier modifier) {
        return Mod.with(modifier, "focusable", true);
    }
}
