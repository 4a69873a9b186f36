/*
 * Stands for Compose UI's Android composition locals under their minified names: b is
 * LocalContext and a is LocalConfiguration. The composition host provides both.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Configuration;

import app.device.ProvidableLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableLocal<Configuration> a = new ProvidableLocal<>("LocalConfiguration");
    public static final ProvidableLocal<Context> b = new ProvidableLocal<>("LocalContext");

    private AndroidCompositionLocals_androidKt() {
    }
}
