/*
 * Stands for Kotlin's kotlin.jvm.internal.Intrinsics under the names the decompiled files call:
 * parameter null checks, equality and the lateinit error.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class Util {
    private Util() {
    }

    /** checkNotNullParameter under the name KeyExtractor and MapValuesView call. */
    public static void checkParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** areEqual under the name KeyExtractor calls. */
    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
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
