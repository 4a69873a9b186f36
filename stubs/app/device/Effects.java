/*
 * Stands for the Compose runtime's LaunchedEffect (one to three keys) and composableLambda, called on
 * the real runtime with its own composer.
 */
package app.device;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class Effects {
    private Effects() {
    }

    public static void launchedEffect1(Object key, Composer composer, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, ComposeBridge.real(composer), 0);
    }

    public static void launchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, ComposeBridge.real(composer), 0);
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, ComposeBridge.real(composer), 0);
    }

    /**
     * The tracked argument is always passed as true, where the runtime's composableLambda leaves
     * it to the caller.
     */
    public static Object composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(ComposeBridge.real(composer), key, true, block);
    }
}
