/*
 * Stands for Compose's Alignment (two-dimensional, as a Box aligns its children).
 */
package app.device;

public final class BoxAlignment extends UiObject {
    public BoxAlignment(String label) {
        super(label);
    }
}
