/*
 * Stands for Compose's TextStyle: a font size and weight.
 */
package app.device;

public final class TextStyleSpec extends UiObject {
    public final long fontSize;

    public TextStyleSpec(String name, long fontSize) {
        super(name);
        this.fontSize = fontSize;
    }
}
