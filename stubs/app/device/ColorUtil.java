/*
 * Stands for Compose's Color helpers over colours held as ARGB longs (0xAARRGGBB): copy with a new
 * alpha, the transparent colour, and the hex form the printed tree shows.
 */
package app.device;

public final class ColorUtil {
    public static final long CLEAR = 0L;

    private ColorUtil() {
    }

    public static long withAlpha(long color, float alpha) {
        return (color & 0xFFFFFFL) | ((long) Math.round(alpha * 255) << 24);
    }

    public static String hex(long color) {
        return String.format("#%08X", color);
    }
}
