/*
 * Stands for Compose's PaddingValues(start, top, end, bottom).
 */
package app.device;

public final class Insets extends UiObject {
    public Insets(float start, float top, float end, float bottom) {
        super("padding(" + start + ", " + top + ", " + end + ", " + bottom + ")");
    }
}
