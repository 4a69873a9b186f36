/*
 * Stands for Compose foundation's FillElement, the element of fillMaxWidth/Height/Size(fraction).
 */
package androidx.compose.foundation.layout;

import app.device.Mod;

/**
 * Compose's FillElement creates a node that sizes content; this stub only prints.
 */
public final class FillElement extends Mod.Element {
    private final String direction;
    private final float fraction;

    public FillElement(String direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public String toString() {
        return "fillMax" + direction + (fraction == 1f ? "" : "=" + fraction);
    }
}
