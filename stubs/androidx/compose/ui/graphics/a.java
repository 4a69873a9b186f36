/*
 * Stands for Compose UI's graphicsLayer(block) under its minified name (a), with the layer scope the
 * block sets (scale). The stand-in runs the block once to record the scale it sets.
 */
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import app.device.Mod;

import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    public static Mod a(Modifier modifier, Function1 block) {
        Layer layer = new Layer();
        block.invoke(layer);
        return Mod.with(modifier, "graphicsLayer", "scale " + layer.scaleX);
    }

    public static final class Layer {
        public float scaleX = 1f;
        public float scaleY = 1f;
    }
}
