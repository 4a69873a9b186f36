/*
 * Stands for Compose UI's stringResource (with and without format arguments), reading the Context
 * from LocalContext, and the runtime's mutableIntStateOf.
 */
package app.device;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class UiResources {
    private UiResources() {
    }

    public static String string(int id, Composer composer) {
        return context(composer).getString(id);
    }

    public static String formatString(int id, Object[] args, Composer composer) {
        return context(composer).getString(id, args);
    }

    public static IntState intStateOf(int value) {
        return new IntState(value);
    }

    private static Context context(Composer composer) {
        return (Context) composer.consume(AndroidCompositionLocals_androidKt.b.local);
    }
}
