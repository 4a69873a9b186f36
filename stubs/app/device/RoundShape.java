/*
 * Stands for Compose's RoundedCornerShape: its corner radius in dp (50 percent for a pill).
 */
package app.device;

public final class RoundShape extends UiObject {
    public RoundShape(String label) {
        super(label);
    }
}
