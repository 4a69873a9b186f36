/*
 * Stands for Compose's Arrangement.spacedBy(dp): children laid out with a fixed gap.
 */
package app.device;

public final class SpacedBy extends UiObject {
    public final float space;

    public SpacedBy(float space) {
        super("spacedBy(" + space + ")");
        this.space = space;
    }
}
