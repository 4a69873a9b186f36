/*
 * Stands for Compose UI's empty Modifier (the companion) under the home screen's name.
 */
package app.device;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class BaseModifier implements Mod {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
    }

    @Override
    public Mod then(Modifier other) {
        return Mod.of(other);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return initial;
    }
}
