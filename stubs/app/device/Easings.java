/*
 * Stands for Compose's easing curves; only LinearEasing is used.
 */
package app.device;

public final class Easings extends UiObject {
    public static final Easings linear = new Easings("linear");

    private Easings(String label) {
        super(label);
    }
}
