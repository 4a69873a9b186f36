/*
 * Stands for Compose UI's focus modifiers under their minified name: focusProperties (a),
 * focusRequester (b) and onFocusChanged (c). The stand-in records them; nothing moves focus.
 */
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import app.device.FocusHandle;
import app.device.Mod;

import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    public static Mod a(Modifier modifier, Function1 properties) {
        FocusHandle.Properties props = new FocusHandle.Properties();
        properties.invoke(props);
        return Mod.with(modifier, "focusProperties", props.enter != null ? "enter" : "");
    }

    public static Mod b(Modifier modifier, FocusHandle handle) {
        return Mod.with(modifier, "focusRequester", handle.focused ? "focused" : "");
    }

    public static Mod c(Modifier modifier, Function1 onFocusChanged) {
        return Mod.with(modifier, "onFocusChanged", onFocusChanged);
    }
}
