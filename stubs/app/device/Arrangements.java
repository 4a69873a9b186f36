/*
 * Stands for Compose's Arrangement.Start and Arrangement.Top.
 */
package app.device;

public final class Arrangements {
    public static final UiObject start = new UiObject("Start");
    public static final UiObject top = new UiObject("Top");

    private Arrangements() {
    }
}
