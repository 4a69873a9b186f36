/*
 * Stands for the Compose runtime's CompositionLocalProvider(value, content), run on the real
 * runtime.
 */
package app.device;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

public final class CollectionKit {
    private CollectionKit() {
    }

    public static void provide(ProvidedValue value, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, ComposeBridge.real(composer), 0);
    }
}
