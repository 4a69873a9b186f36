/*
 * Stands for Compose's FontFamily: a named family.
 */
package app.device;

public final class FontSet extends UiObject {
    public FontSet(String name) {
        super(name);
    }
}
