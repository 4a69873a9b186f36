/*
 * Stands for Compose foundation's BoxScopeInstance under its minified name: align (a).
 */
package androidx.compose.foundation.layout;

import app.device.BaseModifier;
import app.device.BoxAlignment;
import app.device.Mod;

public final class b {
    public static final b a = new b();

    private b() {
    }

    public Mod a(BoxAlignment alignment) {
        return Mod.with(BaseModifier.INSTANCE, "align", alignment);
    }
}
