/*
 * Stands for Compose's FontWeight constants the home screen uses.
 */
package app.device;

public final class Weights extends UiObject {
    public static final Weights semiBold = new Weights("w600");
    public static final Weights extraBold = new Weights("w800");

    private Weights(String label) {
        super(label);
    }
}
