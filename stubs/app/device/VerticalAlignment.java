/*
 * Stands for Compose's Alignment.Vertical and Alignment.Horizontal (one axis).
 */
package app.device;

public final class VerticalAlignment extends UiObject {
    public VerticalAlignment(String label) {
        super(label);
    }
}
