/*
 * Stands for Compose's SolidColor brush.
 */
package app.device;

public final class SolidFill extends UiObject {
    public final long color;

    public SolidFill(long color) {
        super("solid(" + UiColor.format(color) + ")");
        this.color = color;
    }
}
