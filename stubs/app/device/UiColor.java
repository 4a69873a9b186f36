/*
 * Stands for Compose's Color under the home screen's name, over colours held as ARGB longs like
 * ColorUtil's: withAlpha is ColorUtil.withAlpha, TRANSPARENT its CLEAR.
 */
package app.device;

public final class UiColor {
    public static final long TRANSPARENT = ColorUtil.CLEAR;
    public final long value;

    public UiColor(long value) {
        this.value = value;
    }

    public static long withAlpha(long color, float alpha) {
        return ColorUtil.withAlpha(color, alpha);
    }

    public static String format(long color) {
        return ColorUtil.hex(color);
    }

    @Override
    public String toString() {
        return format(value);
    }
}
