/*
 * Stands for Compose's FocusProperties, the scope of Modifier.focusProperties: whether the node
 * can take focus.
 */
package app.device;

public class FocusSettings {
    public boolean canFocus = true;

    public void setFocusable(boolean focusable) {
        canFocus = focusable;
    }
}
