/*
 * The content of an id list's row: the id as text, marked selected when the row is the active one.
 * A composable lambda body (composer, changed); Java, as it calls a composable with its composer.
 */
package app.device;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemContent implements Function2 {
    public final long id;
    public final boolean active;

    public ItemContent(long id, boolean active) {
        this.id = id;
        this.active = active;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Ui.text(String.valueOf(id), Mods.with(Mods.BASE, "selected", active), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
