/*
 * Stands for Compose foundation's BorderModifierNodeElement, the element of border(width, brush,
 * shape).
 */
package androidx.compose.foundation;

import app.device.Mod;
import app.device.RoundShape;
import app.device.SolidFill;

/**
 * Compose's element creates a node that draws the border; this stub draws nothing.
 */
public final class BorderModifierNodeElement extends Mod.Element {
    private final float width;
    private final SolidFill brush;
    private final RoundShape shape;

    public BorderModifierNodeElement(float width, SolidFill brush, RoundShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public String toString() {
        return "border=" + width + "/" + brush + "/" + shape;
    }
}
