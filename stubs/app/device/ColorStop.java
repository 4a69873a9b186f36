/*
 * Stands for Kotlin's Pair<Float, Color> as a gradient's colour stop.
 */
package app.device;

public final class ColorStop {
    public final Float offset;
    public final UiColor color;

    public ColorStop(Float offset, UiColor color) {
        this.offset = offset;
        this.color = color;
    }

    @Override
    public String toString() {
        return offset + ":" + color;
    }
}
