/*
 * Stands for Compose UI's stringResource (with and without format arguments) under the home
 * screen's name, forwarding to the stringResource stand-in.
 */
package app.device;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResourcesKt;

public final class UiResources {
    private UiResources() {
    }

    public static String string(int id, Composer composer) {
        return formatString(id, new Object[0], composer);
    }

    public static String formatString(int id, Object[] args, Composer composer) {
        return StringResourcesKt.stringResource(id, args, ComposeBridge.real(composer), 0);
    }
}
