/*
 * Stands for Kotlin's listOf(element) and the Compose runtime's CompositionLocalProvider(value,
 * content), run on the real runtime.
 */
package app.device;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class CollectionKit {
    private CollectionKit() {
    }

    public static List listOf(Object value) {
        return CollectionsKt.listOf(value);
    }

    public static void provide(ProvidedValue value, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, ComposeBridge.real(composer), 0);
    }
}
