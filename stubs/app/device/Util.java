/*
 * Stands for Compose's lazy-list helpers under the name the decompiled files call: the item
 * modifier, the remembered snap fling behaviour and the snapping scroll modifier.
 */
package app.device;

public final class Util {
    private Util() {
    }

    /** Compose's lazy-item modifier: marks the modifier with the item's index in its list. */
    public static UiModifier itemModifier(androidx.compose.ui.Modifier modifier, ListScroll listState, int index) {
        return Mods.with(modifier, "item", index);
    }

    /** rememberSnapFlingBehavior(lazyListState, position, keys): the snap behaviour of a lazy row. */
    public static SnapBehavior rememberSnapBehavior(ListState state, int position, Object[] keys,
                                                    androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return SnapBehavior.remember(state, composer);
    }

    /** The scroll modifier of a lazy row flinging with snap. */
    public static Mod snapScroll(androidx.compose.ui.Modifier modifier, SnapBehavior snap) {
        return Mod.with(modifier, "fling", snap);
    }
}
