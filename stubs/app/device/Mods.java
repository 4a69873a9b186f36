/*
 * Stands for Compose UI's empty Modifier (BASE is Modifier's companion) and, for the stand-ins,
 * chains named elements onto a modifier: with(m, "name", value, ...) records each pair in order.
 */
package app.device;

import androidx.compose.ui.Modifier;

public final class Mods {
    public static final UiModifier BASE = Modifier.Companion;

    private Mods() {
    }

    public static UiModifier with(Modifier base, Object... namesAndValues) {
        Modifier m = base;
        for (int i = 0; i < namesAndValues.length; i += 2) {
            m = m.then(new NamedModifier((String) namesAndValues[i], namesAndValues[i + 1]));
        }
        return (UiModifier) m;
    }
}
