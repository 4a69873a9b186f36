/*
 * Stands for the plain Compose UI values the home screen holds as objects (arrangements, brushes):
 * each carries the label the printed tree shows. verticalGradient and horizontalGradient stand for
 * Brush.verticalGradient/horizontalGradient over colour stops.
 */
package app.device;

public class UiObject {
    public final String label;

    public UiObject(String label) {
        this.label = label;
    }

    public static UiObject verticalGradient(ColorStop[] stops) {
        return new UiObject("verticalGradient" + java.util.Arrays.toString(stops));
    }

    public static UiObject horizontalGradient(ColorStop[] stops) {
        return new UiObject("horizontalGradient" + java.util.Arrays.toString(stops));
    }

    @Override
    public String toString() {
        return label;
    }
}
